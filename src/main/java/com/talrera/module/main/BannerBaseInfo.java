/*
 * Serializable wrapper around a list of BannerInfo entries; the setter stores the given list
 * reference itself rather than a copy.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerBaseInfo implements Serializable {

  private ArrayList<BannerInfo> list;

  public ArrayList<BannerInfo> getList() {
    return list;
  }

  public void setList(ArrayList<BannerInfo> list) {
    this.list = list;
  }
}
