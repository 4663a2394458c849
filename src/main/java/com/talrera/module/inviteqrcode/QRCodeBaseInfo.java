/*
 * Response wrapper extending BaseBean whose data field holds the invite QR code details: amount,
 * invite code, invite picture and a further URL, all as Strings. data is null until setData is
 * called.
 */
package com.talrera.module.inviteqrcode;

import com.talrera.bean.BaseBean;

public class QRCodeBaseInfo extends BaseBean {
    private QRCodeInfo data;

    public QRCodeInfo getData() {
        return data;
    }

    public void setData(QRCodeInfo data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so every QRCodeInfo holds a reference to an enclosing
     * QRCodeBaseInfo, and creating one requires such an instance.
     */
    public class QRCodeInfo {
        private String amount;
        private String inviteCode;
        private String invitePicture;
        private String worldCupUrl;


       /**
        * The only constructor, with no arguments. Every field starts null and is filled through
        * the setters.
        */
       public QRCodeInfo(){

       }

        public String getAmount() {
            return amount;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getInvitePicture() {
            return invitePicture;
        }

        public String getWorldCupUrl() {
            return worldCupUrl;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }


        public void setInvitePicture(String invitePicture) {
            this.invitePicture = invitePicture;
        }

        public void setWorldCupUrl(String worldCupUrl) {
            this.worldCupUrl = worldCupUrl;
        }
    }
}
