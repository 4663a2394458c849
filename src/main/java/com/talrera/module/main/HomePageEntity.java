/*
 * Serializable holder for a home page response, carrying the doll groups and the thematic list.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.List;

public class HomePageEntity implements Serializable {
    public List<MainDolls> dollGroupList;
    public List<ThematicListEntity> thematicList;
}
