/*
 * Models the choice state of a turn disc: a countdown, a pump count, and two lists of wheel
 * entries of the same type. It is Serializable, as is its nested WheelListBean, so the object can
 * be serialized when both lists hold serializable list implementations. Besides the data it brings
 * in, each WheelListBean carries per-entry selection state (a boolean flag and a long time) that
 * callers set and read.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class TurnDiscChoiceEntity implements Serializable {

    private int countDown;
    private int pumpNum;
    /**
     * Both this list and basicList hold WheelListBean. This class does not keep them apart or
     * check them against the isBasic field of their entries.
     */
    private List<WheelListBean> wheelList;
    private List<WheelListBean> basicList;

    public List<WheelListBean> getBasicList() {
        return basicList;
    }

    public int getCountDown() {
        return countDown;
    }

    public int getPumpNum() {
        return pumpNum;
    }

    public List<WheelListBean> getWheelList() {
        return wheelList;
    }

    public void setBasicList(List<WheelListBean> basicList) {
        this.basicList = basicList;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setPumpNum(int pumpNum) {
        this.pumpNum = pumpNum;
    }

    public void setWheelList(List<WheelListBean> wheelList) {
        this.wheelList = wheelList;
    }

    /**
     * One wheel slot. Its Serializable marker lets it travel inside a serialized
     * TurnDiscChoiceEntity.
     */
    public static class WheelListBean implements Serializable {

        private int actId;
        private int id;
        private int isBasic;
        private int number;
        private String pic;
        private String seriesName;
        /**
         * A long, so it can hold epoch-millisecond values; it stays 0 until set.
         */
        private long selectedTime;
        /**
         * Paired with isSelect() and setSelect(...), which JavaBeans-style tools read as a
         * property named select. Field-based tools see the name isSelect instead.
         */
        private boolean isSelect;

        public int getActId() {
            return actId;
        }

        public int getId() {
            return id;
        }

        public int getIsBasic() {
            return isBasic;
        }

        public int getNumber() {
            return number;
        }

        public String getPic() {
            return pic;
        }

        public long getSelectedTime() {
            return selectedTime;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsBasic(int isBasic) {
            this.isBasic = isBasic;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSelectedTime(long selectedTime) {
            this.selectedTime = selectedTime;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }
    }
}
