package com.talrera.bean;

/**
 * Payload of addOrUpdateToShoppingCart; the app reads none of its fields.
 */
public class AddCardInfo {
}
