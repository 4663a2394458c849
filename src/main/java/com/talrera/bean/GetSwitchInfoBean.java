/*
 * Pairs an onSwitch value with a list of control strings. The switch is a String rather than a
 * boolean, and the list is null until set.
 */
package com.talrera.bean;

import java.util.List;

public class GetSwitchInfoBean {

    private String onSwitch;
    private List<String> control;

    public List<String> getControl() {
        return control;
    }

    public String getOnSwitch() {
        return onSwitch;
    }

    public void setControl(List<String> control) {
        this.control = control;
    }

    public void setOnSwitch(String onSwitch) {
        this.onSwitch = onSwitch;
    }
}
