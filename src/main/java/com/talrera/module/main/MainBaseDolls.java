/*
 * Serializable holder pairing a name string and a "more" string with two lists of MainDolls;
 * getMore and isMore both return the same field.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes both lists, so it succeeds only if each MainDolls
 * element is serializable too.
 */
public class MainBaseDolls implements Serializable {
  private List<MainDolls> boxList;
  private String ipName;
  private List<MainDolls> mallList;
  private String more;

  public MainBaseDolls() {
  }

  public List<MainDolls> getBoxList() {
    return boxList;
  }

  public String getIpName() {
    return ipName;
  }

  public List<MainDolls> getMallList() {
    return mallList;
  }

  public String getMore() {
    return more;
  }

  public String isMore() {
    return more;
  }

  public void setBoxList(List<MainDolls> boxList) {
    this.boxList = boxList;
  }

  public void setIpName(String ipName) {
    this.ipName = ipName;
  }

  public void setMallList(List<MainDolls> mallList) {
    this.mallList = mallList;
  }

  public void setMore(String more) {
    this.more = more;
  }
}
