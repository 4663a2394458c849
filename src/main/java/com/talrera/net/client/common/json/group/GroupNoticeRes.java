/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.talrera.net.client.common.json.group;

public class GroupNoticeRes {
}
