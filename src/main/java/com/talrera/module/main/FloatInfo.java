/*
 * Holds the floating button lists of three pages, one list per page.
 */
package com.talrera.module.main;

import java.util.List;

/**
 * The floating ad buttons of the home, profile and mall pages.
 */
public class FloatInfo {
    /**
     * There are no setters, so each list stays null unless it is filled some other way.
     */
    private List<FloatingModel> homepage;
    private List<FloatingModel> userpage;
    private List<FloatingModel> goodspage;

    public List<FloatingModel> getHomepage() {
        return homepage;
    }

    public List<FloatingModel> getUserpage() {
        return userpage;
    }

    public List<FloatingModel> getGoodspage() {
        return goodspage;
    }
}
