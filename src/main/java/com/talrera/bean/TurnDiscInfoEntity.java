/*
 * Carries turn-disc details: try counters, an order id, a list of prize entries and a list of
 * methods. The ListBean entries return their price unchanged. The MethodBean entries divide their
 * price by 100 on read, so the two kinds of price are on different scales when read. This class
 * does not relate tryNum to maxTryNum.
 */
package com.talrera.bean;

import java.util.List;

public class TurnDiscInfoEntity {

    /**
     * Stored alongside tryNum; nothing here stops tryNum from going above it.
     */
    private int maxTryNum;
    private int tryNum;
    private String orderId;
    private List<ListBean> list;
    private List<MethodBean> method;

    public List<ListBean> getList() {
        return list;
    }

    public int getMaxTryNum() {
        return maxTryNum;
    }

    public List<MethodBean> getMethod() {
        return method;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getTryNum() {
        return tryNum;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMaxTryNum(int maxTryNum) {
        this.maxTryNum = maxTryNum;
    }

    public void setMethod(List<MethodBean> method) {
        this.method = method;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTryNum(int tryNum) {
        this.tryNum = tryNum;
    }

    /**
     * One prize entry with flags, a count, a picture, a series name and a sortStart/sortEnd pair.
     */
    public static class ListBean {

        private int isBasic;
        private int isHot;
        private int number;
        private String pic;
        /**
         * Returned raw, unlike MethodBean.getPrice, which divides by 100.
         */
        private double price;
        private String seriesName;
        /**
         * sortStart and sortEnd are stored separately; this class does not check that start is at
         * most end.
         */
        private int sortEnd;
        private int sortStart;

        public int getIsBasic() {
            return isBasic;
        }

        public int getIsHot() {
            return isHot;
        }

        public int getNumber() {
            return number;
        }

        public String getPic() {
            return pic;
        }

        public double getPrice() {
            return price;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public int getSortEnd() {
            return sortEnd;
        }

        public int getSortStart() {
            return sortStart;
        }

        public void setIsBasic(int isBasic) {
            this.isBasic = isBasic;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setSortEnd(int sortEnd) {
            this.sortEnd = sortEnd;
        }

        public void setSortStart(int sortStart) {
            this.sortStart = sortStart;
        }
    }

    /**
     * One method entry: an int method code and a price that is scaled on read.
     */
    public static class MethodBean {

        private int method;
        private double price;

        public int getMethod() {
            return method;
        }

        /**
         * Scales the stored value on read, for example 500 becomes 5.0; setPrice expects the
         * unscaled value.
         */
        public double getPrice() {
            return price/100;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
