/*
 * Serializable list with an id, a title URL and its ordered topic rows.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.List;

public class ThematicListEntity implements Serializable {


    public int id;

    public String thematicTitleUrl;
    public List<ThematicRowEntity> thematicTypeRowVoList;

}
