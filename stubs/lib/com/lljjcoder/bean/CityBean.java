// Stand-in for citypicker's CityBean (not served): a city with its districts.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

public class CityBean {

    private final String name;
    private final List<DistrictBean> cityList = new ArrayList<>();

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The city's districts (the library names this list cityList too). */
    public List<DistrictBean> getCityList() {
        return cityList;
    }
}
