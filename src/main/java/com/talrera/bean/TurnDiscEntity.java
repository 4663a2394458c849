/*
 * Describes one turn-disc activity: its id and name, a price, and prize names and pictures. The
 * price is stored raw and divided by 100 on read, and the prize lists are held as given.
 */
package com.talrera.bean;

import java.util.List;

public class TurnDiscEntity {

    private int actId;
    private String actName;
    /**
     * Raw price exactly as passed to setPrice; only getPrice scales it.
     */
    private double price;
    private List<String> prizeNameList;
    private List<PrizePicListBean> prizePicList;

    public int getActId() {
        return actId;
    }

    public String getActName() {
        return actName;
    }

    /**
     * Divides the stored value by 100 on each read, for example 1990 is returned as 19.9. Because
     * setPrice stores its argument unchanged, passing a value from this getter back to setPrice
     * stores a value 100 times smaller.
     */
    public double getPrice() {
        return price/100;
    }

    public List<String> getPrizeNameList() {
        return prizeNameList;
    }

    public List<PrizePicListBean> getPrizePicList() {
        return prizePicList;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPrizeNameList(List<String> prizeNameList) {
        this.prizeNameList = prizeNameList;
    }

    public void setPrizePicList(List<PrizePicListBean> prizePicList) {
        this.prizePicList = prizePicList;
    }

    /**
     * One prize picture with an int isBasic flag, kept exactly as supplied.
     */
    public static class PrizePicListBean {

        private int isBasic;
        private String pic;

        public int getIsBasic() {
            return isBasic;
        }

        public String getPic() {
            return pic;
        }

        public void setIsBasic(int isBasic) {
            this.isBasic = isBasic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
