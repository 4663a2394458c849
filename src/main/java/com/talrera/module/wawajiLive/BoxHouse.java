/*
 * Models a response of code, msg and data, where data lists series entries, each with its goods in
 * collect. The nested classes extend SectionEntity, so the same objects can act as header or item
 * rows. getAllCollect keeps only one series' goods whose isCollect is "1" and pads them with blank
 * entries to a multiple of three.
 */
package com.talrera.module.wawajiLive;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class BoxHouse implements Serializable {

    public int code;
    public String msg;
    public Data data;

    public static class Data implements Serializable {
        /**
         * The nested class named List shadows java.util.List inside Data, so the JDK list type
         * must be written fully qualified here and below.
         */
        public java.util.List<List> list;

        public static class List extends SectionEntity  implements Serializable {

            /**
             * The no-argument form builds a non-header row with an empty header.
             */
            public List( ) {
                super(false, "");
            }

            public List(boolean isHeader, String header) {
                super(isHeader, header);
            }

            /**
             * goodsNum : 0
             * seriesId : 5a114ec8e448c6769ff0e9b9
             * seriesName : 无聊袜3
             * collectNum : 0
             * collect : []
             */
            public String seriesId;
            public String seriesPic;
            public String seriesName;
            public int collectNum;
            public int goodsNum;
            public int itemType;
            public java.util.List<Collect> collect;

            public static class Collect extends SectionEntity  implements Serializable {
                /**
                 * isCollect : false
                 * goodsId : 30
                 * goodsName : 66666666
                 * isSpecial : 0
                 */
                public String isCollect;
                public int goodsId;
                public String goodsName;
                public String pic;
                public int isSpecial;
                public int itemType;

                public Collect(boolean isHeader, String header) {
                    super(isHeader, header);
                }
            }

            public ArrayList<Collect> getAllCollect() {
                ArrayList<Collect> array = new ArrayList<>();
                // Requires collect to be non-null, since the for-each reads it directly.
                for (Collect collect : this.collect) {
                    if (!TextUtils.isEmpty(collect.isCollect) && collect.isCollect.equals("1")) {
                        if (collect.isCollect.equals("1")) {
                            array.add(collect);
                        }
                    }
                }
                try {
                    // ext is how many entries sit past the last full group of three. For example,
                    // 4 matches give ext 1, so 2 blanks are added for 6 in total, while 0 or 3
                    // matches add none.
                    int ext = array.size() % 3;
                    if (ext != 0) {
                        for (int i = 0; i < 3 - ext; i++) {
                            // Padding entries are non-header rows with every field at its default:
                            // null strings and zero ints.
                            array.add(new Collect(false, ""));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return array;
            }
        }


    }
}
