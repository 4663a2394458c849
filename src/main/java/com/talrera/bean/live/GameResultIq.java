/*
 * The game-result payload, tagged with a namespace string through NameSpace and parsed by Simple
 * XML, which skips unknown parts. It carries flow, an optional Hit and an optional GuaranteeCatch,
 * and any of these is null when missing.
 */
package com.talrera.bean.live;

import com.talrera.bean.im.NameSpace;
import com.talrera.module.wawajiLive.GuaranteeCatch;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:gameResult")
@Root(strict = false)
public class GameResultIq {
    @Element(required = false)
    public String flow;
    @Element(required = false)
    public Hit hit;//Hit是命中信息
    @Element(required = false)
    public GuaranteeCatch guaranteeCatch;

    /**
     * It has no Simple XML annotation, so parsing never sets it, and it keeps false until code
     * assigns it.
     */
    public boolean isFragmentSend;  //本地判断的，不做和服务器的交互
    /**
     * Prints only flow and hit, leaving out guaranteeCatch and isFragmentSend.
     */
    @Override
    public String toString() {
        return "GameResultIq{" +
                "flow='" + flow + '\'' +
                ", hit=" + hit +
                '}';
    }

    @Root(strict = false)
    public static class Hit implements Serializable{

        @Attribute(required = false)
        public String userid;
        @Attribute(required = false)
        public String nick;
        @Attribute(required = false)
        public String avatar;
        @Attribute(required = false)
        public String dollicon;
        @Attribute(required = false)
        public String dollname;
        @Attribute(required = false)
        public boolean ret;
        @Attribute(required = false)
        public String roomid;
        @Attribute(required = false)
        public String roomFirstCaught;

        /**
         * These two fields have no annotation, so they are not filled from XML and stay null after
         * parsing.
         */
        public String mangPic;
        public String hide;
    }
}
