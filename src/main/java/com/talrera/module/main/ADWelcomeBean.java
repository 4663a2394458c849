/*
 * Serializable holder for a list of cover entries, each carrying a display type, url and link
 * strings, a hide flag, timing numbers and a remaining-time string. Beyond plain storage, it turns
 * an empty remaining time into "0" and exposes one interval value under two accessor names.
 */
package com.talrera.module.main;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ADWelcomeBean implements Serializable {

    /**
     * A fixed serial version keeps instances that were serialized earlier readable, as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 6600862476573328785L;
    private List<CoverEntity> coverList;

    public List<CoverEntity> getCoverList() {
        return coverList;
    }

    public void setCoverList(List<CoverEntity> coverList) {
        this.coverList = coverList;
    }


    @Override
    public String toString() {
        return "ADWelcomeBean{" +
                "coverList=" + coverList +
                '}';
    }

    public static class CoverEntity implements Serializable {

        private static final long serialVersionUID = -7924719871581732161L;
        private int    showType;
        private String url;
        private String link;
        private int    btnHide;
        private int    showTime;
        /**
         * Kept as a string. getLeftTime turns null or empty into "0", while toString still prints
         * the raw stored value.
         */
        private String leftTime;
        private long timeInterval;

        public int getBtnHide() {
            return btnHide;
        }

        public String getLeftTime() {
            // TextUtils.isEmpty covers both null and "", so callers never receive an empty string.
            // For example, a stored null yields "0" and a stored "15" is returned unchanged.
            return TextUtils.isEmpty(leftTime) ? "0" : leftTime;
        }

        public String getLink() {
            return link;
        }

        public int getShowTime() {
            return showTime;
        }

        public int getShowType() {
            return showType;
        }

        public long getTimeInterval() {
            return timeInterval;
        }

        /**
         * Alias of getTimeInterval. Both getters and both setters share the timeInterval field, so
         * a value written through either name is read back through both.
         */
        public long getTime_interval() {
            return this.timeInterval;
        }

        public String getUrl() {
            return url;
        }

        public void setBtnHide(int btnHide) {
            this.btnHide = btnHide;
        }

        public void setLeftTime(String leftTime) {
            this.leftTime = leftTime;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setShowTime(int showTime) {
            this.showTime = showTime;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public void setTimeInterval(long timeInterval) {
            this.timeInterval = timeInterval;
        }

        public void setTime_interval(long timeInterval) {
            this.timeInterval = timeInterval;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "CoverEntity{" +
                    "showType=" + showType +
                    ", url='" + url + '\'' +
                    ", link='" + link + '\'' +
                    ", btnHide=" + btnHide +
                    ", showTime=" + showTime +
                    ", leftTime='" + leftTime + '\'' +
                    ", timeInterval=" + timeInterval +
                    '}';
        }
    }
}
