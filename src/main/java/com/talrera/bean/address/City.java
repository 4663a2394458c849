/*
 * A city node in a four-level region tree. It reports cityName as its generic region name and its
 * County list as its sub-regions, so code working on BaseRegion can walk from a province down to
 * districts without knowing the level.
 */
package com.talrera.bean.address;

import java.util.List;

public class City extends BaseRegion {
    @Override
    public String getRegionName() {
        return cityName;
    }

    @Override
    public List<? extends BaseRegion> getSubRegion() {
        return areaDtoList;
    }

    private List<County> areaDtoList;

    public List<County> getAreaDtoList() {
        return areaDtoList;
    }

    public void setAreaDtoList(List<County> areaDtoList) {
        this.areaDtoList = areaDtoList;
    }

    public City() {
    }

    /**
     * The id is stored through the inherited setId; areaDtoList stays null until setAreaDtoList is
     * called.
     */
    public City(String cityId, String cityName) {
        super();
        this.cityName = cityName;
        setId(cityId);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    private String cityName;
}
