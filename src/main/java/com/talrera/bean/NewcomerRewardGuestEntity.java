/*
 * Wraps one list of ActInfo entries, stored and returned by reference.
 */
package com.talrera.bean;

import java.util.List;

public class NewcomerRewardGuestEntity{

    private List<ActInfo> list;

    public List<ActInfo> getList() {
        return list;
    }

    public void setList(List<ActInfo> list) {
        this.list = list;
    }

}
