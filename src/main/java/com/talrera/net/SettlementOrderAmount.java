package com.talrera.net;

/**
 * Reply of settlementOrderAmount; the app reads none of its fields.
 */
public class SettlementOrderAmount {
}
