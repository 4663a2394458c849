/*
 * Holds the version-check fields: download address, must-update value, newest version and intro
 * text, all as strings. The fields are public and also have getters and setters, so callers can
 * bypass the accessors.
 */
package com.talrera.bean;

public class VersionInfoBean {
    /**
     * Public, so writes made directly to the field and writes made through the setter affect the
     * same value.
     */
    public String downloadAddr;
    /**
     * A String rather than a boolean; this class does not parse it.
     */
    public String mustUpdate;
    public String newestVersion;
    public String verIntro;

    public String getDownloadAddr() {
        return downloadAddr;
    }

    public String getMustUpdate() {
        return mustUpdate;
    }

    public String getNewestVersion() {
        return newestVersion;
    }

    public String getVerIntro() {
        return verIntro;
    }

    public void setDownloadAddr(String downloadAddr) {
        this.downloadAddr = downloadAddr;
    }

    public void setMustUpdate(String mustUpdate) {
        this.mustUpdate = mustUpdate;
    }

    public void setNewestVersion(String newestVersion) {
        this.newestVersion = newestVersion;
    }

    public void setVerIntro(String verIntro) {
        this.verIntro = verIntro;
    }
}
