/*
 * Plain mutable holder for an integer count, stored as acount, and a double amount named rmb.
 */
package com.talrera.module.cash.bean;

public class Cash {

    private int acount;
    private double rmb;

    public int getAcount() {
        return acount;
    }

    public double getRmb() {
        return rmb;
    }

    public void setAcount(int acount) {
        this.acount = acount;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }
}
