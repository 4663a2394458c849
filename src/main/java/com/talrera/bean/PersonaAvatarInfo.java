/*
 * imgUrl comes from the list; isSelected starts false until the picker sets it.
 */
package com.talrera.bean;

/**
 * A default avatar offered in the avatar picker, and whether it is the picked one.
 */
public class PersonaAvatarInfo {
    public String imgUrl;
    public boolean isSelected;
}
