/*
 * Holds the texts and names for an unlocked theater: foster text, story name, theater name and
 * theater text, plus an int flag. No text is checked or changed on the way in or out.
 */
package com.talrera.bean;

public class UnlockTheaterEntity {

    private String fosterText;
    /**
     * An int rather than a boolean; this class gives its values no meaning.
     */
    private int isLastTheater;
    private String storyName;
    private String theaterName;
    private String theaterText;

    public String getFosterText() {
        return fosterText;
    }

    public int getIsLastTheater() {
        return isLastTheater;
    }

    public String getStoryName() {
        return storyName;
    }

    public String getTheaterName() {
        return theaterName;
    }

    public String getTheaterText() {
        return theaterText;
    }

    public void setFosterText(String fosterText) {
        this.fosterText = fosterText;
    }

    public void setIsLastTheater(int isLastTheater) {
        this.isLastTheater = isLastTheater;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public void setTheaterName(String theaterName) {
        this.theaterName = theaterName;
    }

    public void setTheaterText(String theaterText) {
        this.theaterText = theaterText;
    }
}
