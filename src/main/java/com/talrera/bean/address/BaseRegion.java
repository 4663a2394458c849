/*
 * Province, City, County and District share this base, so the picker can walk the tree with
 * getRegionName and getSubRegion at any level. Only id and selected live here.
 */
package com.talrera.bean.address;

import java.util.List;

/**
 * A node of the region tree (Province, City, County, District): its id, its shown name, its
 * children, and whether the address picker has it selected.
 */
public abstract class BaseRegion {
    private String id;
    /**
     * Picker state, false after parsing until the picker sets it.
     */
    private boolean selected;

    public abstract String getRegionName();

    public abstract List<? extends BaseRegion> getSubRegion();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
