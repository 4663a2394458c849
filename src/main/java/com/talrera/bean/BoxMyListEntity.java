/*
 * Public fields filled straight from the reply; each BoxInfoBean holds both server data and the
 * list's selection state.
 */
package com.talrera.bean;

import java.util.List;

/**
 * The user's unopened boxes.
 */
public class BoxMyListEntity {
    public List<BoxInfoBean> boxInfo;

    /**
     * One unopened box line. price is in cents, autoOpenTime in seconds, source 1 means it came
     * from a share. isSelect and selectNum are the list's own selection state.
     */
    public static class BoxInfoBean {
        public String id;
        public String orderSn;
        public String name;
        public String pic;
        /**
         * Cents, so 1990 shows as 19.90.
         */
        public int price;
        public int num;
        public long autoOpenTime;
        public int source;
        /**
         * Both stay false and 0 after parsing unless the reply carries them.
         */
        public boolean isSelect;
        public int selectNum;
    }
}
