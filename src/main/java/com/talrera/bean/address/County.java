/*
 * A county level of the region tree, between City and District. getRegionName returns areaName and
 * getSubRegion returns the District list, so the generic BaseRegion views and the level-specific
 * getters read the same two fields.
 */
package com.talrera.bean.address;

import java.util.List;

public class County extends BaseRegion {
    @Override
    public String getRegionName() {
        return areaName;
    }

    @Override
    public List<? extends BaseRegion> getSubRegion() {
        return townDtoList;
    }

    private String areaName;
    private List<District> townDtoList;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<District> getTownDtoList() {
        return townDtoList;
    }

    public void setTownDtoList(List<District> townDtoList) {
        this.townDtoList = townDtoList;
    }

    public County() {
    }

    /**
     * The id goes to BaseRegion through setId, and the district list stays null until
     * setTownDtoList is called.
     */
    public County(String areaId, String areaName) {
        super();
        this.areaName = areaName;
        setId(areaId);
    }
}
