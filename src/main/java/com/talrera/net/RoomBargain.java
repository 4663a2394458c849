/*
 * The outer classes carry no fields. BargainInfo holds public fields that are read directly, with
 * price as text and the bargain amounts as doubles.
 */
package com.talrera.net;

/**
 * Reply of roomBargain; BargainInfo is one box's bargain shown in the bargain dialog.
 */
public class RoomBargain {
    public static class Data {

        /**
         * status 0: not started, 1: running, else done. Prices are in yuan, price as text;
         * remainingTime is in seconds.
         */
        public static class BargainInfo {
            public int id;
            public String serialId;
            public int status;
            public String price;
            public double bargainPrice;
            public double bargainTotalPrice;
            public long remainingTime;
            public int stock;
        }
    }
}
