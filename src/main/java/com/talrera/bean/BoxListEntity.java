/*
 * A page of HomeBoxListEntity boxes together with a more flag, both simply stored and returned.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 有盒子列表
 */
public class BoxListEntity {

    private List<HomeBoxListEntity> boxList;
    private boolean more;

    public List<HomeBoxListEntity> getBoxList() {
        return boxList;
    }

    public boolean isMore() {
        return more;
    }

    public void setBoxList(List<HomeBoxListEntity> boxList) {
        this.boxList = boxList;
    }

    public void setMore(boolean more) {
        this.more = more;
    }
}
