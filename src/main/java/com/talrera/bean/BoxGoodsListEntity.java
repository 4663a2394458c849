/*
 * One page of goods inside a box: a list of OpenBoxInfoEntity.OpenBoxInfoBean entries plus a more
 * flag.
 */
package com.talrera.bean;

import java.util.List;

/**
 * 盒子里面娃娃列表
 */
public class BoxGoodsListEntity {
    private List<OpenBoxInfoEntity.OpenBoxInfoBean> goodList;
    /**
     * A primitive flag, so it reads false when never set.
     */
    private boolean more;

    public List<OpenBoxInfoEntity.OpenBoxInfoBean> getGoodList() {
        return goodList;
    }

    public boolean isMore() {
        return more;
    }

    public void setGoodList(List<OpenBoxInfoEntity.OpenBoxInfoBean> goodList) {
        this.goodList = goodList;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

}
