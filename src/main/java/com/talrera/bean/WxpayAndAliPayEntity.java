package com.talrera.bean;

/**
 * Reply of thirdPartyPlaceAnOrder; the app reads none of its fields.
 */
public class WxpayAndAliPayEntity {
}
