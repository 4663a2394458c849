/*
 * Serializable holder of four strings: sign content, sign image, and a button's text and URL. It
 * has plain getters and setters with no checks, so any field stays null until it is set.
 */
package com.talrera.module.main;

import java.io.Serializable;

public class SignCompleteInfo implements Serializable {

    private String buttonText;
    private String buttonUrl;
    private String signContent;
    private String signImg;

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public String getSignContent() {
        return signContent;
    }

    public String getSignImg() {
        return signImg;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setSignContent(String signContent) {
        this.signContent = signContent;
    }

    public void setSignImg(String signImg) {
        this.signImg = signImg;
    }
}
