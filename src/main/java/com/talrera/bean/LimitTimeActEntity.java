/*
 * Holds a series id, an effect time, a count and a reduction amount with accessors.
 */
package com.talrera.bean;

public class LimitTimeActEntity {

    private String seriesId;
    private long effectTime;
    private int num;
    private double reducesRmb;

    public long getEffectTime() {
        return effectTime;
    }

    public int getNum() {
        return num;
    }

    /**
     * Divides the stored value by 100 on read, so 1250 set here returns 12.5; the setter stores
     * the undivided figure.
     */
    public double getReducesRmb() {
        return reducesRmb/100;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setEffectTime(long effectTime) {
        this.effectTime = effectTime;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setReducesRmb(double reducesRmb) {
        this.reducesRmb = reducesRmb;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }
}
