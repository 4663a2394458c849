/*
 * Wraps one list of DollTypeItemInfo. The accessors named getDollTypes and setDollTypes read and
 * write the boxGroup field.
 */
package com.talrera.bean;

import java.util.List;

public class DollTypeInfo {

    private List<DollTypeItemInfo> boxGroup;

    public List<DollTypeItemInfo> getDollTypes() {
        return boxGroup;
    }

    public void setDollTypes(List<DollTypeItemInfo> boxGroup) {
        this.boxGroup = boxGroup;
    }
}
