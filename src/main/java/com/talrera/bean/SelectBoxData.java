/*
 * Serializable holder for one opened item, kept in a single nested Goods object with public fields
 * that are all strings except the int isPerspective.
 */
package com.talrera.bean;

import java.io.Serializable;

/**
 * 开出的娃娃数据
 */
public class SelectBoxData implements Serializable{
    /**
     * Fixed version ids keep serialized data readable after field changes. Altering either value
     * makes earlier serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5879301965093080489L;
    public Goods goods;

    public static class Goods implements Serializable{
        private static final long serialVersionUID = -6473835603163679684L;
        public String boxAnimation;
        public String boxId;
        public String cardpic;
        public String pic;
        public String cellId;
        public String goodsId;
        public String goodsName;
        public String openPedestalPic;
        public String pedestalPic;
        public String orderId;
        public String presaleTime;
        public String serialId;
        public String price;
        public int isPerspective;
    }

}
