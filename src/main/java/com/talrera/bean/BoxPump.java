/*
 * Maps a box's price and its per-quantity discounts; each SelectBean pairs a quantity with its
 * discount.
 */
package com.talrera.bean;

import java.util.List;

/**
 * A box's purchase options: its price and the discount for each quantity in select.
 */
public class BoxPump {
    public String name;
    public String pic;
    public double price;
    public List<SelectBean> select;

    public static class SelectBean {
        public int num;
        /**
         * No SerializedName, so the JSON key must be discount_rmb exactly as spelled.
         */
        public double discount_rmb;
    }
}
