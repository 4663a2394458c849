/*
 * Payload of getRecordTitle: a dollNumber and a recordTitle, both strings, reached through plain
 * getters and setters.
 */
package com.talrera.module.wawajiLive;

public class RecordTitleInfo {

    private String dollNumber;
    private String recordTitle;

    public String getDollNumber() {
        return dollNumber;
    }

    public void setDollNumber(String dollNumber) {
        this.dollNumber = dollNumber;
    }

    public String getRecordTitle() {
        return recordTitle;
    }

    public void setRecordTitle(String recordTitle) {
        this.recordTitle = recordTitle;
    }
}
