/*
 * Models the queryProductOrder reply: an int code and a message at the top, and under data the new
 * amount as text and the expiry time as a long, read through getData.
 */
package com.talrera.module.coin.buycoin;

/**
 * Reply of queryProductOrder: code 200 once the coin or VIP order is paid, with the new balance
 * or VIP expiry time.
 */
public class QueryProductOrderBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public String amount;
        private long expiryTime;

        public long getExpiryTime() {
            return expiryTime;
        }
    }
}
