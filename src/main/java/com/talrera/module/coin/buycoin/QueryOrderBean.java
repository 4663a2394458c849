/*
 * Models the queryOrder reply as an int code, a message text and a Data object; only the code and
 * the message have getters here.
 */
package com.talrera.module.coin.buycoin;

import java.io.Serializable;

/**
 * Reply of queryOrder: code 200 once the server has the box order as paid.
 */
public class QueryOrderBean {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The paid order; kept in the open-box parameters, which are Serializable.
     */
    public static class Data implements Serializable {
    }
}
