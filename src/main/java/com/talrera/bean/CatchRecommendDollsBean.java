/*
 * A three-level holder. The outer object carries an int code, a msg and a Data, and Data wraps a
 * list of RoomRecommendInfo. Each RoomRecommendInfo describes one room with its doll, price,
 * counts, a list of UserBasicInfos and a list of message strings. A caller walks getData, then
 * getRoomRecommendInfo, then each entry, and any step can yield null if it was never set.
 */
package com.talrera.bean;

import java.util.List;

public class CatchRecommendDollsBean {

    private Data data;
    private String msg;
    private int code;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Inside this class the nested Data shadows the top-level com.talrera.bean.Data, so Data here
     * refers to this wrapper.
     */
    public static class Data {
        /**
         * The only field of Data; a null list and an empty list are both possible and are passed
         * through unchanged.
         */
        private List<RoomRecommendInfo> roomRecommendInfo;

        public List<RoomRecommendInfo> getRoomRecommendInfo() {
            return roomRecommendInfo;
        }

        public void setRoomRecommendInfo(List<RoomRecommendInfo> roomRecommendInfo) {
            this.roomRecommendInfo = roomRecommendInfo;
        }

        /**
         * One recommended room; ids and price are strings, while reviveNum, totalTradingValue and
         * audience are ints that read 0 when never set.
         */
        public static class RoomRecommendInfo {

            /**
             * game_sid, sid1 and sid2 are kept as separate strings with their own accessors;
             * nothing here relates them to each other or to roomId.
             */
            private String game_sid;
            private String avatar;
            private String dollName;
            private String dollImage;
            /**
             * Stored as a String, so any numeric handling of price is left to the caller.
             */
            private String price;
            private int reviveNum;
            private String roomId;
            private String sid2;
            private int totalTradingValue;
            private String sid1;
            private int audience;
            /**
             * A single userNick and avatar sit beside the userBasicInfos list, and no code here
             * ties the list's entries to them.
             */
            private String userNick;
            private List<UserBasicInfos> userBasicInfos;
            /**
             * A list of plain strings, kept in whatever order the setter was given.
             */
            private List<String> message;

            public String getGame_sid() {
                return game_sid;
            }

            public void setGame_sid(String game_sid) {
                this.game_sid = game_sid;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getDollName() {
                return dollName;
            }

            public void setDollName(String dollName) {
                this.dollName = dollName;
            }

            public String getDollImage() {
                return dollImage;
            }

            public void setDollImage(String dollImage) {
                this.dollImage = dollImage;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getReviveNum() {
                return reviveNum;
            }

            public void setReviveNum(int reviveNum) {
                this.reviveNum = reviveNum;
            }

            public String getRoomId() {
                return roomId;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public String getSid2() {
                return sid2;
            }

            public void setSid2(String sid2) {
                this.sid2 = sid2;
            }

            public int getTotalTradingValue() {
                return totalTradingValue;
            }

            public void setTotalTradingValue(int totalTradingValue) {
                this.totalTradingValue = totalTradingValue;
            }

            public String getSid1() {
                return sid1;
            }

            public void setSid1(String sid1) {
                this.sid1 = sid1;
            }

            public int getAudience() {
                return audience;
            }

            public void setAudience(int audience) {
                this.audience = audience;
            }

            public String getUserNick() {
                return userNick;
            }

            public void setUserNick(String userNick) {
                this.userNick = userNick;
            }

            public List<UserBasicInfos> getUserBasicInfos() {
                return userBasicInfos;
            }

            public void setUserBasicInfos(List<UserBasicInfos> userBasicInfos) {
                this.userBasicInfos = userBasicInfos;
            }

            public List<String> getMessage() {
                return message;
            }

            public void setMessage(List<String> message) {
                this.message = message;
            }

            /**
             * Avatar and username for one entry in the list; these are separate values from the
             * avatar field of the enclosing record.
             */
            public static class UserBasicInfos {

                private String avatar;
                private String username;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }
        }
    }
}
