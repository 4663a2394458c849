/*
 * The event itself is not Serializable, only Open is, so only the Open part can travel in an
 * Intent or Bundle.
 */
package com.talrera.bean.live;

import java.io.Serializable;

/**
 * EventBus event: somebody opened or bought a box; shown as a purchase notice.
 * isFragmentSend marks a notice replayed by the notice fragment itself.
 */
public class OpenResult {
    public Open open;
    public String seriesType;
    /**
     * Defaults to false for events posted from anywhere else.
     */
    public boolean isFragmentSend;

    /**
     * Who did what: orderType and wallsType pick the notice text, special "1" means a hidden prize.
     */
    public static class Open implements Serializable {
        public String userid;
        public String nick;
        public String avatar;
        public String boxid;
        public String boxName;
        public String actId;
        public String special;
        public int orderType;
        public int wallsType;
    }
}
