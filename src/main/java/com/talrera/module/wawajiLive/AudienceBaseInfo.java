/*
 * Holds an audience count together with a list of audience users, each carrying avatar, head-wear
 * image and username strings. AudienceAdapter shows the avatars of these users.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;
import java.util.List;

/**
 * 娃娃机直播间观众人数
 */
public class AudienceBaseInfo implements Serializable {

    /**
     * 观众人数
     */
    private int audience;
    //观众头像
    private List<AudienceUser> user;


    public int getAudience() {
        return audience;
    }

    public List<AudienceUser> getUser() {
        return user;
    }

    public void setAudience(int audience) {
        this.audience = audience;
    }

    public void setUser(List<AudienceUser> user) {
        this.user = user;
    }

    /**
     * A non-static inner class, so every AudienceUser instance keeps a reference to an enclosing
     * AudienceBaseInfo. Serializing a user also serializes that outer object.
     */
    public class AudienceUser implements Serializable {
        private String avatar;
        private String headWearImage;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getHeadWearImage() {
            return headWearImage;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setHeadWearImage(String headWearImage) {
            this.headWearImage = headWearImage;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
