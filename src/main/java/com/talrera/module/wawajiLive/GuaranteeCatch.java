/*
 * Maps the three int attributes of a guarantee-catch element. Each is optional, so an absent one
 * reads 0, and non-strict parsing skips unknown content.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class GuaranteeCatch implements Serializable {

    @Attribute(required = false)
    public int tradingCatch;
    @Attribute(required = false)
    public int currentTradingValue;
    @Attribute(required = false)
    public int totalTradingValue;

}
