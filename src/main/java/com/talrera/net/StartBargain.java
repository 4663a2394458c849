package com.talrera.net;

/**
 * Reply of startBargain, posted on the EventBus as it is; the app reads none of its fields.
 */
public class StartBargain {
}
