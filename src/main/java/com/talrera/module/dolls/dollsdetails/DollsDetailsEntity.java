package com.talrera.module.dolls.dollsdetails;

import com.talrera.bean.BaseBean;

/**
 * Doll detail returned by roomController/dollinfo; every field is a string as sent by the server.
 */
public class DollsDetailsEntity extends BaseBean {

    public String dollname;//娃娃名字

    public String image1;//图片1

    public String image2;//图片2

    public String score;//积分

    public String price;//价格

    public String dollsize;//尺寸

}
