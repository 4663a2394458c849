/*
 * Holds a reply made of a code, a message and a payload for a popup: first-show flag, icon,
 * titles, link and optional activity image with its link and id.
 */
package com.talrera.module.wawaList;

public class InvitationSwitch {

    public int code;
    public Data data;
    public String msg;

    public static class Data {

        public boolean first;//是否第一次弹出
        public String icon;//主图标
        public String title;//主标题
        public String url;//主页跳转链接
        public boolean showAct;//活动区图是否显示
        public String actImage;//活动图
        public String actUrl;//活动链接
        public String sub_title;//副标题
        public String act_id;//活动ID
    }
}
