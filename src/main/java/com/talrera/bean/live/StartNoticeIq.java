/*
 * The start-of-game notice, tagged with a namespace string and parsed by Simple XML. The playing
 * user can arrive either as a direct gamingUser element or nested inside query, so readers may
 * need to check both. roomid comes from an attribute on the root.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:startNotice")
@Root(strict = false)
public class StartNoticeIq {
    @Element(required = false)
    public GamingUser gamingUser;   //正在游戏的用户信息
    @Attribute(required = false)
    public String roomid;
    @Element(required = false)
    public Query query;

    /**
     * Prints only the top-level gamingUser, not roomid or the user nested in query.
     */
    @Override
    public String toString() {
        return "StartNoticeIq{" +
                "gamingUser=" + gamingUser +
                '}';
    }

    /**
     * Holds the same GamingUser type, so the nested form parses into an identical structure.
     */
    @Root(strict = false)
    public static class Query
    {
        @Element(required = false)
        public GamingUser gamingUser;
    }
    @Root(strict = false)
    public static class GamingUser {

        @Attribute(required = false)
        public String userid;
        @Attribute(required = false)
        public String nick;
        @Attribute(required = false)
        public String avatar;
        @Attribute(required = false)
        public String headWearImage;
    }
}
