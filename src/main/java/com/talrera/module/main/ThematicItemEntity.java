/*
 * Flat item for BaseQuickAdapter multi-type lists: getItemType returns the public itemType field,
 * which the adapter uses to pick a layout among the TYPE_ constants. It carries every TopicEntity
 * field plus itemType, thematicTitleUrl and spanSize, all public and unchecked.
 */
package com.talrera.module.main;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ThematicItemEntity implements MultiItemEntity {

    public static final int TYPE_LIMIT_BUY = 0;

    public static final int TYPE_NEW_GOODS = 1;

    public static final int TYPE_BAOJIA_AREA = 2;

    public static final int TYPE_FULL_3_PIC = 3;

    public static final int TYPE_LEFT_RIGHT_1_PIC = 4;

    public static final int TYPE_TOP_BOTTOM_1_PIC = 5;

    public static final int TYPE_TOPIC_TITLE = 6;

    public static final int TYPE_FULL_1_PIC = 6;

    public static final int TYPE_FOUR_ON_SIX_1_PIC = 7;


    /**
     * Left unset, it stays 0, which equals TYPE_LIMIT_BUY.
     */
    public int itemType;
    public int id;
    public String thematicTypeId;
    public String title;
    public String subtitle;
    public String banner;
    public String thematicTitleUrl;
    public String titleColor;
    public String subtitleColor;
    public String bgPic;
    public int isGoodCover;
    public String jumpUrl;
    public String slogen;
    public long spikeTime;
    public List<String> coverPicList;
    public int spanSize;
    public int thematicTypes;

    @Override
    public int getItemType() {
        return itemType;
    }
}
