/*
 * One selectable appeal reason with a minimum word count; its selection state lives in isSelceted,
 * which setSelected writes directly.
 */
package com.talrera.module.appeal;

import java.io.Serializable;

public class AppealListInfo implements Serializable {

    public String id;
    public String other_content;
    public String problem_name;
    public String index;
    public int wordMinNumber;
    public boolean isSelceted;

    public void setSelected(boolean selected) {
        isSelceted = selected;
    }
}
