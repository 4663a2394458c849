package com.talrera.net;

/**
 * Reply of get_box_rule; the app reads none of its fields.
 */
public class GetboxRule {
}
