/*
 * RUNTIME retention keeps desc readable by reflection at run time; the TYPE target allows the
 * annotation on classes only.
 */
package com.talrera.bean.im;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the XMPP IQ namespace (e.g. "jabber:iq:doll:gameStart") an IQ class maps.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NameSpace {
    String desc();
}
