/*
 * Serializable set of string switches; IsCapsuleCheck starts as "1", so it stays "1" when nothing
 * sets it.
 */
package com.talrera.module.appeal;

import java.io.Serializable;

public class SwitchInfo implements Serializable {
    public String customService;
    public String advertisingService;
    public String IsCapsuleCheck = "1";

}
