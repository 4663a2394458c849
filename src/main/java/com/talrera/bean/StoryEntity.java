/*
 * Mutable holder for one story entry: an int id, a name, two cover image strings (one marked gray)
 * and two int fields, select and selected. All fields sit behind plain getters and setters with no
 * checks.
 */
package com.talrera.bean;

public class StoryEntity {
    /**
     * select and selected are ints, not booleans, and default to 0; nothing in this class ties one
     * to the other.
     */
    private int select;
    private int selected;
    private String storyCover;
    private String storyCoverGray;
    private int storyId;
    private String storyName;

    public int getSelect() {
        return select;
    }

    public int getSelected() {
        return selected;
    }

    public String getStoryCover() {
        return storyCover;
    }

    public String getStoryCoverGray() {
        return storyCoverGray;
    }

    public int getStoryId() {
        return storyId;
    }

    public String getStoryName() {
        return storyName;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setStoryCover(String storyCover) {
        this.storyCover = storyCover;
    }

    public void setStoryCoverGray(String storyCoverGray) {
        this.storyCoverGray = storyCoverGray;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }
}
