/*
 * Holds one list of strings, hotValue; the getter returns the stored list itself, which is null
 * until set.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class SearchHotEntity implements Serializable{
    private List<String> hotValue;

    public List<String> getHotValue() {
        return hotValue;
    }

    public void setHotValue(List<String> hotValue) {
        this.hotValue = hotValue;
    }
}
