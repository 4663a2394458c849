/*
 * Declares no fields or methods, so instances carry no data beyond their type.
 */
package com.talrera.bean;

public class RefreshLiveRoomInfoBean {
}
