/*
 * Wraps one nested InfoBean holding a theater's details: ids, story texts and images, experience
 * counters, collection counts and a duration value. Every accessor passes values straight through
 * except getStoryCover, which never returns null. The outer object only carries the reference, so
 * getInfo stays null until setInfo is called and callers should check it before reading fields.
 */
package com.talrera.bean;

import android.text.TextUtils;

public class TheaterInfoEntity {

    /**
     * Single reference to the details, with no copy made on set or get, so changes made through
     * the returned bean show up in this object.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        /**
         * theaterId and storyId are ints, matching the id types in TheaterEntity, so a list row
         * and this detail can be matched by direct comparison.
         */
        private int theaterId;
        private int storyId;
        private String storyCover;
        private String storyName;
        private String storyPic;
        private String theaterName;
        private String theaterAnimation;
        private int giftPack;
        /**
         * The experience counters are plain ints with no checks between them, and this class never
         * computes with myExperience, unlockExperience or consumedExperience.
         */
        private int myExperience;
        private int unlockExperience;
        private int consumedExperience;
        /**
         * Like the experience values, the collection counts default to 0 when never set.
         */
        private int expectedCollectionNum;
        private int canCollectionNum;
        private int eachAdditionNum;
        private int eachUserAddNum;
        private String storyColor;
        /**
         * takeSeconds is the only long field here, so its range goes past the int limit of
         * 2147483647.
         */
        private long takeSeconds;

        public long getTakeSeconds() {
            return takeSeconds;
        }

        public void setTakeSeconds(long takeSeconds) {
            this.takeSeconds = takeSeconds;
        }

        /**
         * TextUtils.isEmpty covers both null and "", so a null cover comes back as "", an empty
         * one stays "", and "img.png" comes back unchanged. Callers therefore always get a
         * non-null string, though the other string getters here may still return null.
         */
        public String getStoryCover() {
            if (TextUtils.isEmpty(storyCover))
                return "";
            return storyCover;
        }

        public void setStoryCover(String storyCover) {
            this.storyCover = storyCover;
        }

        public int getExpectedCollectionNum() {
            return expectedCollectionNum;
        }

        public void setExpectedCollectionNum(int expectedCollectionNum) {
            this.expectedCollectionNum = expectedCollectionNum;
        }

        public int getCanCollectionNum() {
            return canCollectionNum;
        }

        public void setCanCollectionNum(int canCollectionNum) {
            this.canCollectionNum = canCollectionNum;
        }

        public int getEachAdditionNum() {
            return eachAdditionNum;
        }

        public void setEachAdditionNum(int eachAdditionNum) {
            this.eachAdditionNum = eachAdditionNum;
        }

        public int getEachUserAddNum() {
            return eachUserAddNum;
        }

        public void setEachUserAddNum(int eachUserAddNum) {
            this.eachUserAddNum = eachUserAddNum;
        }

        public int getTheaterId() {
            return theaterId;
        }

        public void setTheaterId(int theaterId) {
            this.theaterId = theaterId;
        }

        public int getStoryId() {
            return storyId;
        }

        public void setStoryId(int storyId) {
            this.storyId = storyId;
        }

        public String getStoryName() {
            return storyName;
        }

        public void setStoryName(String storyName) {
            this.storyName = storyName;
        }

        public String getTheaterName() {
            return theaterName;
        }

        public void setTheaterName(String theaterName) {
            this.theaterName = theaterName;
        }

        public String getTheaterAnimation() {
            return theaterAnimation;
        }

        public void setTheaterAnimation(String theaterAnimation) {
            this.theaterAnimation = theaterAnimation;
        }

        public int getGiftPack() {
            return giftPack;
        }

        public void setGiftPack(int giftPack) {
            this.giftPack = giftPack;
        }

        public int getMyExperience() {
            return myExperience;
        }

        public void setMyExperience(int myExperience) {
            this.myExperience = myExperience;
        }

        public int getUnlockExperience() {
            return unlockExperience;
        }

        public void setUnlockExperience(int unlockExperience) {
            this.unlockExperience = unlockExperience;
        }

        public int getConsumedExperience() {
            return consumedExperience;
        }

        public void setConsumedExperience(int consumedExperience) {
            this.consumedExperience = consumedExperience;
        }

        public String getStoryPic() {
            return storyPic;
        }

        public void setStoryPic(String storyPic) {
            this.storyPic = storyPic;
        }

        public String getStoryColor() {
            return storyColor;
        }

        public void setStoryColor(String storyColor) {
            this.storyColor = storyColor;
        }
    }
}
