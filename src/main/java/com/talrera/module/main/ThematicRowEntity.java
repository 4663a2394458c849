/*
 * Serializable row of topics grouped under a typeName string. The six ROW_TYPE constants hold the
 * names "first" to "sixth", and thematicTypeVoList keeps the row's topics in order.
 */
package com.talrera.module.main;

import java.io.Serializable;
import java.util.List;

public class ThematicRowEntity implements Serializable {

    public static final String ROW_TYPE_FIRST = "first";
    public static final String ROW_TYPE_SECOND = "second";
    public static final String ROW_TYPE_THIRD = "third";
    public static final String ROW_TYPE_FOURTH = "fourth";
    public static final String ROW_TYPE_FIFTH = "fifth";
    public static final String ROW_TYPE_SIXTH = "sixth";

    public String typeName;
    public List<TopicEntity> thematicTypeVoList;


}
