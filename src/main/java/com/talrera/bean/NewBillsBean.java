/*
 * Carries one batch of bill records: a list of BillInfo entries, each with an amount as text, a
 * creation time as a long, a description, a picture and a type name, plus a more flag. Both
 * classes are Serializable and consist only of field accessors.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class NewBillsBean implements Serializable {

    private List<BillInfo> list;
    /**
     * Reads false until it is set.
     */
    private boolean        more;

    public List<BillInfo> getList() {
        return list;
    }

    public boolean isMore() {
        return more;
    }

    public void setList(List<BillInfo> list) {
        this.list = list;
    }

    public void setMore(boolean more) {
        this.more = more;
    }


    public static class BillInfo implements Serializable {
        /**
         * amount is kept as a String, not a number, so any arithmetic on it needs the caller to
         * parse it first.
         */
        private String amount;
        private long   createTime;
        private String desc;
        private String pic;
        private String typeName;

        public String getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDesc() {
            return desc;
        }

        public String getPic() {
            return pic;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }


}
