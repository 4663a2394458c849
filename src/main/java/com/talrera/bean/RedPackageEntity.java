/*
 * Wraps a single ShareRedBean that describes a red-packet sharing activity: its background,
 * header, share and popup images, name and rule text, a countdown, an int id, the largest packet
 * amount and its position, a packet id and a share title. The outer entity only holds and returns
 * that one reference, which is null until setShareRed is called. Neither type implements
 * Serializable, and no accessor validates, trims or converts values.
 */
package com.talrera.bean;

public class RedPackageEntity {

    private ShareRedBean shareRed;

    public ShareRedBean getShareRed() {
        return shareRed;
    }

    public void setShareRed(ShareRedBean shareRed) {
        this.shareRed = shareRed;
    }

    /**
     * Static nested, so instances are created without an outer RedPackageEntity and then attached
     * via setShareRed.
     */
    public static class ShareRedBean {

        private String actBgPic;
        private String actHeadPic;
        private String actName;
        private String actRule;
        /**
         * A long, defaulting to 0 when unset; the class applies no unit conversion and never
         * decrements it, so any counting down happens in the code that reads it.
         */
        private long countdown;
        private int id;
        /**
         * Held as text, like maxRedPacketPosition; the bean does not parse it, so numeric handling
         * is left to callers.
         */
        private String maxRedPacket;
        private String maxRedPacketPosition;
        private String redPacketsId;
        private String sharePic;
        private String sharePopPic;
        private String shareTitle;

        public String getActBgPic() {
            return actBgPic;
        }

        public String getActHeadPic() {
            return actHeadPic;
        }

        public String getActName() {
            return actName;
        }

        public String getActRule() {
            return actRule;
        }

        public long getCountdown() {
            return countdown;
        }

        public int getId() {
            return id;
        }

        public String getMaxRedPacket() {
            return maxRedPacket;
        }

        public String getMaxRedPacketPosition() {
            return maxRedPacketPosition;
        }

        public String getRedPacketsId() {
            return redPacketsId;
        }

        public String getSharePic() {
            return sharePic;
        }

        public String getSharePopPic() {
            return sharePopPic;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setActBgPic(String actBgPic) {
            this.actBgPic = actBgPic;
        }

        public void setActHeadPic(String actHeadPic) {
            this.actHeadPic = actHeadPic;
        }

        public void setActName(String actName) {
            this.actName = actName;
        }

        public void setActRule(String actRule) {
            this.actRule = actRule;
        }

        public void setCountdown(long countdown) {
            this.countdown = countdown;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMaxRedPacket(String maxRedPacket) {
            this.maxRedPacket = maxRedPacket;
        }

        public void setMaxRedPacketPosition(String maxRedPacketPosition) {
            this.maxRedPacketPosition = maxRedPacketPosition;
        }

        public void setRedPacketsId(String redPacketsId) {
            this.redPacketsId = redPacketsId;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public void setSharePopPic(String sharePopPic) {
            this.sharePopPic = sharePopPic;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }
    }
}
