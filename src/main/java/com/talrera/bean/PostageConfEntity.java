/*
 * Wraps one postage configuration record that pairs an id and a postage name with a price, an
 * order amount and a doll count, all stored and returned unchanged through plain accessors;
 * getPostageConf returns null until setPostageConf runs.
 */
package com.talrera.bean;

public class PostageConfEntity {
    private PostageConf postageConf;

    public PostageConf getPostageConf() {
        return postageConf;
    }

    public void setPostageConf(PostageConf postageConf) {
        this.postageConf = postageConf;
    }

    /**
     * Numeric fields read 0 and postName reads null when nothing is assigned, and no getter
     * substitutes a value for them.
     */
    public static class PostageConf {

        private int dollAmount;
        private int id;
        private double orderRmb;
        private String postName;
        private double price;

        public int getDollAmount() {
            return dollAmount;
        }

        public int getId() {
            return id;
        }

        public double getOrderRmb() {
            return orderRmb;
        }

        public String getPostName() {
            return postName;
        }

        public double getPrice() {
            return price;
        }

        public void setDollAmount(int dollAmount) {
            this.dollAmount = dollAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderRmb(double orderRmb) {
            this.orderRmb = orderRmb;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
