/*
 * Plain record of a contact's name, phone, int state and lebi string, all public fields.
 */
package com.talrera.bean;

public class ContactsInfoBean {
    public String name;
    public String phone;
    public int state;//1已经充值，0未充值
    public String lebi;
}
