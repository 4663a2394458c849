/*
 * Holds one static list shared by every screen. The getter returns that same list, not a copy, so
 * a change made through either is seen everywhere.
 */
package com.talrera.util;

import com.talrera.bean.HistoricalWindowEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Purchase-ticker entries loaded on the home tab, shown again on the box details screen.
 */
public class KAppUtils {
    public static List<HistoricalWindowEntity> windowViews = new ArrayList<>();

    public static List<HistoricalWindowEntity> getWindowViews() {
        return windowViews;
    }
}
