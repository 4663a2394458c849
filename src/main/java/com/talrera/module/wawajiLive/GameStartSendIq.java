/*
 * Maps an XMPP-style iq stanza with Simple XML: id, type, from, to and roomid attributes, plus a
 * query child with the game data or an error child with code and msg. Every part is optional and
 * unknown content is ignored, so a stanza may carry either child, both or neither. toString prints
 * every field for logging.
 */
package com.talrera.module.wawajiLive;

import com.talrera.bean.im.NameSpace;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@NameSpace(desc = "jabber:iq:doll:gameStart")
@Root(name = "iq", strict = false)
public class GameStartSendIq implements Serializable {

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
    public GameStartQuery query;

    @Element(required = false)
    public GameStartError error;

    @Override
    public String toString() {
        return "GameStartSendIq{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", roomid='" + roomid + '\'' +
                ", query=" + query +
                ", error=" + error +
                '}';
    }

    /**
     * Nested copy of the top-level GuaranteeCatch with the same attributes, used by
     * GameStartQuery; it has no Root annotation.
     */
    public static class GuaranteeCatch implements Serializable {
        /**
         * These attributes are ints, so an absent one reads 0.
         */
        @Attribute(required = false)
        public int tradingCatch;
        @Attribute(required = false)
        public int currentTradingValue;
        @Attribute(required = false)
        public int totalTradingValue;
    }

}
