/*
 * Bundles the deposit and final-payment amounts, their time windows, the deposit flag and an
 * end-box marker into one serializable value with plain accessors. Amounts are returned exactly as
 * set; unlike MallDetailsEntity, nothing is divided by 100 here, so the caller decides which scale
 * to store.
 */
package com.talrera.bean;

import java.io.Serializable;

public class MallParameter implements Serializable {
    private double deposit;//定金
    private long depositPayEndTime;//定金支付结束时间
    private double finalPayment;//尾款
    private long finalPaymentEndTime;//尾款支付结束时间
    private long finalPaymentStartTime;//尾款支付开始时间
    private int isDeposit;
    /**
     * Because this is a boolean, its accessor follows the isX naming, so it is isEndBox rather
     * than getEndBox.
     */
    private boolean endBox;//有定金无尾款
    public double getDeposit() {
        return deposit;
    }

    public long getDepositPayEndTime() {
        return depositPayEndTime;
    }

    public double getFinalPayment() {
        return finalPayment;
    }

    public long getFinalPaymentEndTime() {
        return finalPaymentEndTime;
    }

    public long getFinalPaymentStartTime() {
        return finalPaymentStartTime;
    }

    public int getIsDeposit() {
        return isDeposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setDepositPayEndTime(long depositPayEndTime) {
        this.depositPayEndTime = depositPayEndTime;
    }

    public void setFinalPayment(double finalPayment) {
        this.finalPayment = finalPayment;
    }

    public void setFinalPaymentEndTime(long finalPaymentEndTime) {
        this.finalPaymentEndTime = finalPaymentEndTime;
    }

    public void setFinalPaymentStartTime(long finalPaymentStartTime) {
        this.finalPaymentStartTime = finalPaymentStartTime;
    }

    public void setIsDeposit(int isDeposit) {
        this.isDeposit = isDeposit;
    }

    public boolean isEndBox() {
        return endBox;
    }

    public void setEndBox(boolean endBox) {
        this.endBox = endBox;
    }
}
