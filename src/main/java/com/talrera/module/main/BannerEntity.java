/*
 * Serializable pair of public string fields holding two banner color values.
 */
package com.talrera.module.main;

import java.io.Serializable;

public class BannerEntity implements Serializable {
  public String bannerBgColor;

  public String bannerBorderColor;
}
