/*
 * strict = false skips unknown elements, and required = false leaves coupon_name or coupon_type
 * null when absent.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * IQ granting the user a benefit coupon: its name and its picture path (coupon_type).
 */
@Root(strict = false)
public class ReceiveBenefitsIq {
    @Element(required = false)
    public String coupon_name;
    @Element(required = false)
    public String coupon_type;
}
