/*
 * Wraps a list of ad entries in one public field, with no accessors.
 */
package com.talrera.bean;

import java.util.List;

public class MyCenterAdEntity {

    public List<MyCenterAdInfo> mapList;
}
