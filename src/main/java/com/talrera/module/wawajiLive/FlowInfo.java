/*
 * Holds a flow string, an amount and an appealed flow. All three start as empty strings, so they
 * read "" rather than null until set. appealedFlow has no accessors and is used directly.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

/**
 * 流水信息
 */
public class FlowInfo implements Serializable {
    private String flow = "";

    private String amount = "";
    public String appealedFlow="";

    public String getAmount() {
        return amount;
    }

    public String getFlow() {
        return flow;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }
}
