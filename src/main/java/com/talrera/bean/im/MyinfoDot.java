package com.talrera.bean.im;

/**
 * EventBus event: show the red dot on the "mine" tab.
 */
public class MyinfoDot {
}
