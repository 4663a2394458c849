/*
 * A maintain element whose single optional url attribute may be null.
 */
package com.talrera.bean.xml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "maintain")
public class Maintain {
    @Attribute(required = false)
    public String url;
}
