package com.talrera.module.coin.buycoin;

/**
 * One first-purchase item of the activity info; the app reads none of its fields.
 */
public class PurchaseEntity {
}
