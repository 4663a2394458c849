/*
 * Holds a public list of avatar strings in defaultAvatarList, with no accessors.
 */
package com.talrera.bean;

import java.util.List;

public class DefaultAvatar {
    public List<String> defaultAvatarList;
}
