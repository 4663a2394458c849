/*
 * Plain holder for a single url string, set either through the constructor or through the setter.
 */
package com.talrera.module.main;

public class AutoReLogin {
    String url;

    public AutoReLogin() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public AutoReLogin(String url) {

        this.url = url;
    }
}
