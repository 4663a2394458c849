/*
 * Wraps one IntelligenceList.Data.IntelligenceDtoList object in a single field with a getter and
 * setter; it stays null until setIntelligenceInfo is called.
 */
package com.talrera.bean;

import com.talrera.net.IntelligenceList;

public class IntelligenceOneEntity {

    private IntelligenceList.Data.IntelligenceDtoList intelligenceInfo;

    public IntelligenceList.Data.IntelligenceDtoList getIntelligenceInfo() {
        return intelligenceInfo;
    }

    public void setIntelligenceInfo(IntelligenceList.Data.IntelligenceDtoList intelligenceInfo) {
        this.intelligenceInfo = intelligenceInfo;
    }

}
