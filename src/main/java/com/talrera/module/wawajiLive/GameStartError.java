/*
 * Maps the code and msg attributes of an error element. Non-strict parsing skips unknown content,
 * and a missing attribute leaves its field null.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GameStartError implements Serializable {
    @Attribute(required = false)
    public String code;

    @Attribute(required = false)
    public String msg;

}
