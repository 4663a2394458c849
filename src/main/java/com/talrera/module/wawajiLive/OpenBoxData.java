/*
 * Payload of openBox: one Goods entry naming the box, cell, goods and series of the opened item,
 * with price and isHide kept as strings.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

public class OpenBoxData implements Serializable {

    private static final long serialVersionUID = 4446008926012738550L;

    public Goods goods;

    public static class Goods implements Serializable {
        private static final long serialVersionUID = -1439048563292814429L;
        public String boxId;
        public String cellId;
        public String goodsId;
        public String goodsName;
        public String seriesId;
        public String price;
        public String isHide;
    }
}
