/*
 * Holds only public fields that callers read directly; each stays null until assigned.
 */
package com.talrera.module.thematic;

import com.talrera.module.main.MainDolls;

import java.util.List;

/**
 * One thematic page: its header texts and banner, and one page of its dolls.
 */
public class ThematicEntity {
    public String banner;
    public String slogen;
    public String title;
    public String subtitle;
    public String titleColor;
    public List<MainDolls> thematicDollList;
}
