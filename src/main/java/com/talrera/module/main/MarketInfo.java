package com.talrera.module.main;

/**
 * Data of getMarketIcon; nothing calls it, so the app reads none of its fields.
 */
public class MarketInfo {
}
