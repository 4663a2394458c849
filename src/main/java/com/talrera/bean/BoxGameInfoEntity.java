/*
 * Serializable holder for a room's cue-card and shake data, each kept as a count plus a list of
 * strings.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 房间游戏信息列表
 */
public class BoxGameInfoEntity implements Serializable {
    /**
     * A fixed id lets serialized instances stay readable across builds while the fields remain
     * compatible.
     */
    private static final long serialVersionUID = -6338080124595313986L;

    /**
     * Stored apart from cueCardList, so nothing here keeps the count equal to the list's size; the
     * same holds for shakeCount and shakeList.
     */
    private int cueCardCount;
    private List<String> cueCardList;
    private int shakeCount;
    private List<String> shakeList;

    public int getCueCardCount() {
        return cueCardCount;
    }

    public List<String> getCueCardList() {
        return cueCardList;
    }

    public int getShakeCount() {
        return shakeCount;
    }

    public List<String> getShakeList() {
        return shakeList;
    }

    public void setCueCardCount(int cueCardCount) {
        this.cueCardCount = cueCardCount;
    }

    public void setCueCardList(List<String> cueCardList) {
        this.cueCardList = cueCardList;
    }

    public void setShakeCount(int shakeCount) {
        this.shakeCount = shakeCount;
    }

    public void setShakeList(List<String> shakeList) {
        this.shakeList = shakeList;
    }
}
