/*
 * Turns TabHost selection into fragment transactions. setup() builds the TabHost skeleton and
 * records the FragmentManager and container; addTab() records each tab's class and arguments and
 * reuses any fragment already under its tag; onTabChanged() hides the previous fragment and shows
 * or creates the new one. setup() must run before addTab(), which uses the manager and context it
 * stores.
 */
package com.talrera.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * TabHost whose tabs are fragments: the selected tab's fragment is shown in a container of the
 * activity (given to setup), the others are hidden, keeping their views (the tab fragments follow
 * onHiddenChanged). Each fragment is added under its tab's tag, so a fragment that the
 * FragmentManager already holds under that tag is reused.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {
    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    /**
     * The tab whose fragment is shown, or null before the first selection and after
     * clearAllTabs().
     */
    private TabInfo lastTab;

    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    public FragmentTabHost(Context context) {
        super(context);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        ensureHierarchy(context);
        // super.setup() looks up android:id/tabs and android:id/tabcontent, so the skeleton has to
        // exist first.
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // The superclass slot holds this host; an outside listener goes through the override below
        // instead.
        super.setOnTabChangedListener(this);
    }

    /** TabHost needs a TabWidget (android:id/tabs) and a FrameLayout (android:id/tabcontent). */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) != null) {
            return;
        }
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        addView(ll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TabWidget tw = new TabWidget(context);
        tw.setId(android.R.id.tabs);
        tw.setOrientation(TabWidget.HORIZONTAL);
        ll.addView(tw, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        FrameLayout content = new FrameLayout(context);
        content.setId(android.R.id.tabcontent);
        // Zero size, because tab content is only empty views and the fragments appear in the
        // activity's container.
        ll.addView(content, new LinearLayout.LayoutParams(0, 0, 0));
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // The tab's own content is an empty view; the fragment lives in the activity's container.
        tabSpec.setContent(tag -> new View(context));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // After a restart the FragmentManager may already hold this tab's fragment; it is kept and
        // hidden so that only the selected tab shows.
        info.fragment = fragmentManager.findFragmentByTag(info.tag);
        if (info.fragment != null && !info.fragment.isHidden()) {
            fragmentManager.beginTransaction().hide(info.fragment).commitAllowingStateLoss();
        }
        // The tab is recorded before TabHost.addTab, because adding the first tab selects it and
        // calls onTabChanged, which must find it in tabs.
        tabs.add(info);
        addTab(tabSpec);
    }

    @Override
    public void clearAllTabs() {
        super.clearAllTabs();
        tabs.clear();
        // Fragments already added stay in the FragmentManager; only the bookkeeping is cleared.
        lastTab = null;
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        onTabChangeListener = l;
    }

    public Fragment getCurrentFragment() {
        return lastTab == null ? null : lastTab.fragment;
    }

    @Override
    public void onTabChanged(String tabId) {
        TabInfo newTab = null;
        // Scans all tabs without stopping, so with duplicate tags the last one wins.
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
            }
        }
        // Reselecting the shown tab, or an unknown tag, makes no transaction.
        if (newTab != null && newTab != lastTab) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (lastTab != null && lastTab.fragment != null) {
                ft.hide(lastTab.fragment);
            }
            if (newTab.fragment == null) {
                // Created through the manager's factory from the class name, given the tab's
                // arguments, and added under the tab's tag so a later addTab can find it again.
                newTab.fragment = fragmentManager.getFragmentFactory()
                        .instantiate(context.getClassLoader(), newTab.clss.getName());
                newTab.fragment.setArguments(newTab.args);
                ft.add(containerId, newTab.fragment, newTab.tag);
            } else {
                ft.show(newTab.fragment);
            }
            lastTab = newTab;
            // A tab switch carries no state worth keeping, so it may follow onSaveInstanceState.
            ft.commitAllowingStateLoss();
        }
        // The outside listener hears every call, even when no tab matched.
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }
}
