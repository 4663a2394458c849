/*
 * Mutable holder for one theater entry, linking a theater id and name to its story's id and name.
 * It also carries a cover image string and two int state fields, locking and receivePrize.
 */
package com.talrera.bean;

public class TheaterEntity {
    /**
     * locking and receivePrize are ints that default to 0, and nothing here limits them to 0 and
     * 1.
     */
    private int locking;
    private int receivePrize;
    /**
     * An int, like the storyId of StoryEntity in the same package, so the two can be compared
     * directly.
     */
    private int storyId;
    private String storyName;
    private String theaterCover;
    private int theaterId;
    private String theaterName;

    public int getLocking() {
        return locking;
    }

    public int getReceivePrize() {
        return receivePrize;
    }

    public int getStoryId() {
        return storyId;
    }

    public String getStoryName() {
        return storyName;
    }

    public String getTheaterCover() {
        return theaterCover;
    }

    public int getTheaterId() {
        return theaterId;
    }

    public String getTheaterName() {
        return theaterName;
    }

    public void setLocking(int locking) {
        this.locking = locking;
    }

    public void setReceivePrize(int receivePrize) {
        this.receivePrize = receivePrize;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public void setTheaterCover(String theaterCover) {
        this.theaterCover = theaterCover;
    }

    public void setTheaterId(int theaterId) {
        this.theaterId = theaterId;
    }

    public void setTheaterName(String theaterName) {
        this.theaterName = theaterName;
    }
}
