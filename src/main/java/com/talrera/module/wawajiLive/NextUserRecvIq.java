/*
 * Maps an XML iq element read with the Simple XML framework: the id, type, from, to and roomid
 * attributes plus a nested NextUserIq query element.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.im.NameSpace;
import com.talrera.bean.live.NextUserIq;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets parsing ignore elements and attributes this class does not declare. required
 * = false on every member leaves a missing one null instead of failing.
 */
@Root(name = "iq", strict = false)
@NameSpace(desc = "jabber:iq:doll:nextUser")
public class NextUserRecvIq implements Serializable {
    @Attribute(required = false)
    public String id;

    @Attribute(required = false)
    public String type;

    @Attribute(required = false)
    public String from;

    @Attribute(required = false)
    public String to;

    @Attribute(required = false)
    public String roomid;
    @Element(required = false)
    public NextUserIq query;

    /**
     * Prints every field for logging; query is appended through its own toString.
     */
    @Override
    public String toString() {
        return "NextUserRecvIq{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", roomid='" + roomid + '\'' +
                ", query=" + query +
                '}';
    }
}
