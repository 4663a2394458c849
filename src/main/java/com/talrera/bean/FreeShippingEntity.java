/*
 * Holds two counts, freeShippingNum and myFreeShippingNum, as plain ints with accessors. Both read
 * 0 until set, and nothing relates one to the other.
 */
package com.talrera.bean;

public class FreeShippingEntity {

    private int freeShippingNum;
    private int myFreeShippingNum;

    public int getFreeShippingNum() {
        return freeShippingNum;
    }

    public int getMyFreeShippingNum() {
        return myFreeShippingNum;
    }

    public void setFreeShippingNum(int freeShippingNum) {
        this.freeShippingNum = freeShippingNum;
    }

    public void setMyFreeShippingNum(int myFreeShippingNum) {
        this.myFreeShippingNum = myFreeShippingNum;
    }
}
