/*
 * Holds three ints, storyId, theaterId and status, behind getters and setters; each reads 0 until
 * its setter is called.
 */
package com.talrera.bean;

public class JumpEntity {

    private int storyId;
    private int theaterId;
    private int status;

    public int getStatus() {
        return status;
    }

    public int getStoryId() {
        return storyId;
    }

    public int getTheaterId() {
        return theaterId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }

    public void setTheaterId(int theaterId) {
        this.theaterId = theaterId;
    }
}
