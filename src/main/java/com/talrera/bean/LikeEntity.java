/*
 * Holds a like count and a like flag as ints, each 0 until its setter runs.
 */
package com.talrera.bean;

/**
 * 点赞或者取消点赞实体
 */
public class LikeEntity {


    /**
     * 点赞数
     */
    private int num;
    /**
     * 当前是否点赞
     */
    private int isLike;

    public int getIsLike() {
        return isLike;
    }

    public int getNum() {
        return num;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
