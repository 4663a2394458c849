/*
 * Holds a reservation queue reply: the user's own rank and the user list, both kept as strings.
 */
package com.talrera.module.wawajiLive;

/**
 * 娃娃机预约的bean
 */

public class YuyueInfo {
    public String myRank;
    public String userList;
}
