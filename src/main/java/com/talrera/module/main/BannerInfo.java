/*
 * Serializable banner record of five strings: an id, two background color values, a file id and a
 * url, with plain getters and setters and no validation. The colors stay strings here, so any
 * parsing into numbers or colors happens wherever they are read.
 */
package com.talrera.module.main;

import java.io.Serializable;

public class BannerInfo implements Serializable {

  private String id;
  private String bgColor1;
  private String bgColor2;
  private String fileid;
  private String url;

  public String getBgColor1() {
    return bgColor1;
  }

  public String getBgColor2() {
    return bgColor2;
  }

  public String getFileid() {
    return fileid;
  }

  public String getId() {
    return id;
  }

  public String getUrl() {
    return url;
  }

  public void setBgColor1(String bgColor1) {
    this.bgColor1 = bgColor1;
  }

  public void setBgColor2(String bgColor2) {
    this.bgColor2 = bgColor2;
  }

  public void setFileid(String fileid) {
    this.fileid = fileid;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}
