/*
 * Serializable payload that pairs one game record with the list of appeal reasons that can be
 * chosen for it.
 */
package com.talrera.module.appeal;

import java.io.Serializable;
import java.util.List;

public class AppealEntity implements Serializable {
    public AppealGameRecord gameRecord;
    public List<AppealListInfo> appeal_catalog;
}
