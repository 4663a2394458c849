/*
 * Describes a prize pool as one basic prize plus a list of further prizes, each carrying a hot
 * flag, image, price, series id and series name. The two nested types have identical fields but
 * are separate classes. A BasicPrizesBean therefore can't be stored in the prizes list or cast to
 * PrizesBean without copying field by field. Accessors pass values through unchanged, and both
 * top-level fields are null until set.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 扭蛋池
 */
public class TuentablePoolEntity {
    /**
     * Single entry, null until setBasicPrizes is called. No link to the prizes list is kept, so
     * nothing stops the same series from appearing in both.
     */
    private BasicPrizesBean basicPrizes;
    private List<PrizesBean> prizes;

    public BasicPrizesBean getBasicPrizes() {
        return basicPrizes;
    }

    public List<PrizesBean> getPrizes() {
        return prizes;
    }

    public void setBasicPrizes(BasicPrizesBean basicPrizes) {
        this.basicPrizes = basicPrizes;
    }

    public void setPrizes(List<PrizesBean> prizes) {
        this.prizes = prizes;
    }

    public static class BasicPrizesBean {

        /**
         * isHot is an int, not a boolean, and defaults to 0. seriesId is a String here, so
         * comparing it with int series ids from other beans needs conversion.
         */
        private int isHot;
        private String pic;
        private double price;
        private String seriesId;
        private String seriesName;

        public int getIsHot() {
            return isHot;
        }

        public String getPic() {
            return pic;
        }

        public double getPrice() {
            return price;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }
    }

    public static class PrizesBean {

        private int isHot;
        private String pic;
        private double price;
        private String seriesId;
        private String seriesName;

        public int getIsHot() {
            return isHot;
        }

        public String getPic() {
            return pic;
        }

        public double getPrice() {
            return price;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }
    }
}
