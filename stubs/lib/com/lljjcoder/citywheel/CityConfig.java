// Stand-in for citypicker's CityConfig (not served): the picker's look and its preselected names.
package com.lljjcoder.citywheel;

import android.content.Context;

public class CityConfig {

    final Context context;
    final String title, confirmTextColor, cancelTextColor, textColor;
    final boolean provinceCyclic, cityCyclic, districtCyclic;
    final String province, city, district;

    private CityConfig(Builder b) {
        context = b.context;
        title = b.title;
        confirmTextColor = b.confirmTextColor;
        cancelTextColor = b.cancelTextColor;
        textColor = b.textColor;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        province = b.province;
        city = b.city;
        district = b.district;
    }

    public static class Builder {
        private final Context context;
        private String title = "", confirmTextColor = "#0000FF", cancelTextColor = "#000000", textColor = "#000000";
        private boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;
        private String province, city, district;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder textColor(String color) {
            textColor = color;
            return this;
        }

        /** Ignored: the platform NumberPicker always shows three rows. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** Ignored: the platform NumberPicker sets its own row spacing. */
        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        public Builder province(String name) {
            province = name;
            return this;
        }

        public Builder city(String name) {
            city = name;
            return this;
        }

        public Builder district(String name) {
            district = name;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
