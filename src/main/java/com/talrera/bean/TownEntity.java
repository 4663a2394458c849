/*
 * townList is null, not empty, when the reply omits it.
 */
package com.talrera.bean;

import java.util.List;

/**
 * The town names of one district.
 */
public class TownEntity {
    private List<String> townList;

    public List<String> getTownList() {
        return townList;
    }
}
