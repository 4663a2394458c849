/*
 * Simple XML maps the IQ: strict = false skips elements and attributes not declared here, and
 * required = false leaves a missing one null instead of failing the parse. open holds who bought
 * which box.
 */
package com.talrera.bean.im;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * IQ telling that a user bought a box; screens turn it into a purchase notice.
 */
@Root(strict = false)
public class BuyIq {
    @Element(required = false)
    public Open open;

    @Root(strict = false)
    public static class Open {
        @Attribute(required = false)
        public String userid;
        @Attribute(required = false)
        public String nick;
        @Attribute(required = false)
        public String avatar;
        @Attribute(required = false)
        public String boxid;
        @Attribute(required = false)
        public String actId;
    }
}
