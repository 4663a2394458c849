/*
 * The leaf of the region tree: it names itself with townName and returns null from getSubRegion,
 * so callers walking sub-regions must treat null as the end of a branch.
 */
package com.talrera.bean.address;

import java.util.List;

public class District extends BaseRegion {

    @Override
    public String getRegionName() {
        return townName;
    }

    @Override
    public List<? extends BaseRegion> getSubRegion() {
        return null;
    }

    private String townName;

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public District() {
    }

    public District(String townId, String townName) {
        super();
        setId(townId);
        this.townName = townName;
    }
}
