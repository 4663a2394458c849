/*
 * Holds what a room entry returns in two parts: room, with the room and machine details, and self,
 * with the current user's standing there. Both parts are non-static inner classes with plain
 * getters and setters that add no defaults or conversions, so any value can read null or zero.
 * Prices, ids, rank and amount are strings that callers must parse before doing arithmetic.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;
import java.util.List;

public class EnterRoomBaseInfo implements Serializable {

    /**
     * room and self are private and reached only through their getters and setters.
     */
    private EnterRoom room;
    private EnterSelf self;

    public EnterRoom getRoom() {
        return room;
    }

    public EnterSelf getSelf() {
        return self;
    }

    public void setRoom(EnterRoom room) {
        this.room = room;
    }

    public void setSelf(EnterSelf self) {
        this.self = self;
    }

    /**
     * As a non-static inner class, each EnterRoom is tied to an enclosing EnterRoomBaseInfo, and
     * serializing one serializes that outer object too. Its public fields have no accessors and
     * are read and written directly.
     */
    public class EnterRoom implements Serializable {
        /**
         * reserve : 0
         * sid2 : 6
         * game_sid : 6854, 6855
         * sid1 : 6
         * isCollectionDoll : 0
         * status : 0
         * id : 5965713fcbc4d212228eb4aa
         * priceVip : 0
         * isDoubleReward : 0
         * machineId : 6854
         * price : 10
         * doll_name :
         */
        public int act_id;
        public String headWearImage;

        private String reserve;
        private String sid2;
        /**
         * game_sid is kept as one string, and nothing here splits it into separate ids.
         */
        private String game_sid;
        private String username;
        private String sid1;
        private String isCollectionDoll;
        private String status;
        private String id;

        private String avatar;
        private String priceVip;
        public int isDoubleReward;
        public int isReservation;//0  未预约， 1预约中，
        private String machineId;
        private String nick;
        /**
         * redpacket_num is a public int that reads 0 when unset.
         */
        public int redpacket_num;
        private String doll_cover;
        private String price;
        private String doll_name;
        /**
         * callLimitTime and callLeftTime are plain ints, and no unit or range is enforced here.
         */
        public int callLimitTime;
        public int callLeftTime;

        public int left_time;
        public int is_put_doll;
        /**
         * These two share their names with the attributes of GuaranteeCatch, but nothing here
         * fills one from the other.
         */
        public int currentTradingValue;
        public int totalTradingValue;
        public String flow;
        public String doll_id;
        private String icon;
        /**
         * Defaults to false, and its getter uses the isX form, isHoldMachineStatus.
         */
        private boolean holdMachineStatus;
        /**
         * No default list is created here, so message may be null.
         */
        public List<String> message;

        public String getAvatar() {
            return avatar;
        }

        public String getDoll_cover() {
            return doll_cover;
        }

        public String getDoll_name() {
            return doll_name;
        }

        public String getGame_sid() {
            return game_sid;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getIsCollectionDoll() {
            return isCollectionDoll;
        }

        public String getMachineId() {
            return machineId;
        }

        public String getNick() {
            return nick;
        }

        /**
         * Returns price as stored, with no fallback, unlike EnterBoxData.Box.getPrice.
         */
        public String getPrice() {
            return price;
        }

        public String getPriceVip() {
            return priceVip;
        }

        public String getReserve() {
            return reserve;
        }

        public String getSid1() {
            return sid1;
        }

        public String getSid2() {
            return sid2;
        }

        public String getStatus() {
            return status;
        }

        public String getUsername() {
            return username;
        }

        public boolean isHoldMachineStatus() {
            return holdMachineStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDoll_cover(String doll_cover) {
            this.doll_cover = doll_cover;
        }

        public void setDoll_name(String doll_name) {
            this.doll_name = doll_name;
        }

        public void setGame_sid(String game_sid) {
            this.game_sid = game_sid;
        }

        public void setHoldMachineStatus(boolean holdMachineStatus) {
            this.holdMachineStatus = holdMachineStatus;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCollectionDoll(String isCollectionDoll) {
            this.isCollectionDoll = isCollectionDoll;
        }

        public void setMachineId(String machineId) {
            this.machineId = machineId;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceVip(String priceVip) {
            this.priceVip = priceVip;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public void setSid1(String sid1) {
            this.sid1 = sid1;
        }

        public void setSid2(String sid2) {
            this.sid2 = sid2;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Holds the current user's state in the room: rank and amount as strings, flags for played,
     * ordered and next user, the next-user time as a long, a revive amount and a VIP flag. Like
     * EnterRoom, it is a non-static inner class.
     */
    public class EnterSelf implements Serializable {
        /**
         * rank : 0
         * played : false
         * ordered : true
         * amount : 0
         * isNextUser:false
         * nextUserTime:-1
         */

        private String rank;
        private boolean played;
        private boolean ordered;
        private String amount;
        /**
         * Read through isNextUser, and defaults to false.
         */
        private boolean nextUser;
        /**
         * A long that reads 0 until it is set.
         */
        private long nextUserTime;
        private int revive_amount;
        /**
         * isVip is public and has no getter or setter, unlike the other fields here.
         */
        public int isVip;

        public String getAmount() {
            return amount;
        }

        public long getNextUserTime() {
            return nextUserTime;
        }

        public String getRank() {
            return rank;
        }

        /**
         * revive_amount is an int here, while GameStartQuery carries revive_amount as a String.
         */
        public int getRevive_amount() {
            return revive_amount;
        }

        public boolean isNextUser() {
            return nextUser;
        }

        public boolean isOrdered() {
            return ordered;
        }

        public boolean isPlayed() {
            return played;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setNextUser(boolean nextUser) {
            this.nextUser = nextUser;
        }

        public void setNextUserTime(long nextUserTime) {
            this.nextUserTime = nextUserTime;
        }

        public void setOrdered(boolean ordered) {
            this.ordered = ordered;
        }

        public void setPlayed(boolean played) {
            this.played = played;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRevive_amount(int revive_amount) {
            this.revive_amount = revive_amount;
        }
    }
}
