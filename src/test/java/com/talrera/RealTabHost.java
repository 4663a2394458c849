package com.talrera;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Takes the place of Robolectric's own TabHost shadow, which puts the tab indicators into the TabHost itself with no
 * click listener: with no methods of its own, the platform's TabHost runs as on a phone (tabs in the TabWidget, a tap
 * switches the tab).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** Robolectric shadows the tab spec too; the platform's keeps the indicator where the real TabHost reads it. */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
