/*
 * Holds one ad entry's id, icon and url as public string fields.
 */
package com.talrera.bean;

public class MyCenterAdInfo {

    public String id;
    public String icon;
    public String url;
}
