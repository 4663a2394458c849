/*
 * A query payload read from XML in which every element is optional. If reserve and reserveCount
 * are absent they keep their Java defaults, false and 0, while the strings stay null.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Query {
    @Element(required = false)
    public String flow;

    @Element(required = false)
    public String req;

    @Element(required = false)
    public boolean reserve;

    @Element(required = false)
    public int reserveCount;

    @Element(required = false)
    public String userid;
}
