/*
 * The top level of the region tree, holding the City list that getSubRegion exposes and the
 * provinceName that getRegionName returns. The two-argument constructor fills the id and name and
 * leaves cityList null until it is set.
 */
package com.talrera.bean.address;

import java.util.List;

public class Province extends BaseRegion {

    @Override
    public String getRegionName() {
        return provinceName;
    }

    /**
     * Returns the same list object as getCityList, so a change made through one view shows in the
     * other.
     */
    @Override
    public List<? extends BaseRegion> getSubRegion() {
        return cityList;
    }

    private List<City> cityList;
    private String provinceName;

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public Province() {
    }

    public Province(String provinceId, String provinceName) {
        super();
        setId(provinceId);
        this.provinceName = provinceName;
    }
}
