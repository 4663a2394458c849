/*
 * Models a response envelope made of an int code, a msg string and a Data object whose list holds
 * recommended room entries, each with an image, a room id and a sid1 string. None of the types
 * implement Serializable, and the accessors only store and return values.
 */
package com.talrera.bean;

import java.util.List;

public class RecommendRoomInfoBean {

    private int code;
    /**
     * Null until set, so callers reading getData().getRecommendRoomInfo() need to handle both a
     * missing data object and a missing list.
     */
    private Data data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data {
        private List<RecommendRoomInfo> recommendRoomInfo;

        public List<RecommendRoomInfo> getRecommendRoomInfo() {
            return recommendRoomInfo;
        }

        public void setRecommendRoomInfo(List<RecommendRoomInfo> recommendRoomInfo) {
            this.recommendRoomInfo = recommendRoomInfo;
        }

        /**
         * Static nested two levels deep, so it is referenced as
         * RecommendRoomInfoBean.Data.RecommendRoomInfo.
         */
        public static class RecommendRoomInfo {

            private String dollImage;
            private String roomId;
            private String sid1;

            public String getDollImage() {
                return dollImage;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getSid1() {
                return sid1;
            }

            public void setDollImage(String dollImage) {
                this.dollImage = dollImage;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setSid1(String sid1) {
                this.sid1 = sid1;
            }
        }
    }
}
