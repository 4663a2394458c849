// Stand-in for ViewPagerIndicator (shizhefei, not served): a row of tab items fed by an IndicatorAdapter.
package com.shizhefei.view.indicator;

import android.view.View;

public interface Indicator {
    void setOnItemSelectListener(OnItemSelectedListener listener);

    abstract class IndicatorAdapter {
        public abstract int getCount();
    }

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }
}
