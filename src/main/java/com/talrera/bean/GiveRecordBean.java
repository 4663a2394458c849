/*
 * Serializable wrapper around a public list of GiveRecordInfo entries, each a set of public fields
 * with no accessors or logic.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class GiveRecordBean implements Serializable{

    public List<GiveRecordInfo> giftList;

    public static class GiveRecordInfo implements Serializable{

        public int giveState;
        public double price;
        public String id;
        public String pic;
        public String goodsId;
        public int giveType;
        /**
         * A long with no unit fixed in code.
         */
        public long time;
        public String name;

    }
}
