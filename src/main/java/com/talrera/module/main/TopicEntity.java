/*
 * Serializable topic card data: title and subtitle with their colours, banner and background
 * images, jump URL, cover picture list, a spike time and type fields.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.List;

public class TopicEntity implements Serializable {
    public int id;
    public String thematicTypeId;
    public String title;
    public String subtitle;
    public String banner;
    public String titleColor;
    public String subtitleColor;
    public String bgPic;
    public int isGoodCover;
    public String jumpUrl;
    public String slogen;
    public long spikeTime;
    public List<String> coverPicList;
    public int thematicTypes;
}
