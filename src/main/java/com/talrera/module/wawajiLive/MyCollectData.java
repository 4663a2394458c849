/*
 * Holds a series' collection data: a list of Collect entries and two counts kept as strings. Its
 * helpers look entries up by name and pick random entries under filters. Every helper requires
 * collect to be non-null.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class MyCollectData implements Serializable {
    public String goodsNum;
    public List<Collect> collect;
    public String collectNum;

    public static class Collect implements Serializable {
        public int isSpecial;
        public String pic;
        public String goodsName;
        public String goodsId;
        public String isCollect;
    }

    /**
     * Returns the index of the first entry whose goodsName equals the argument, or 0 when nothing
     * matches.
     */
    public int findPositionByMatchGoodsID(String goodsName) {
        for (int i = 0; i < collect.size(); i++) {
            if (collect.get(i).goodsName.equals(goodsName)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * True when no entry has isCollect "1", which includes an empty list.
     */
    public boolean isNotCollectAtAll() {
        for (int i = 0; i < collect.size(); i++) {
            if (collect.get(i).isCollect.equals("1")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Makes up to 100 random draws and returns the first entry whose goodsId differs from the
     * argument. It returns null if every draw misses, for example when the only entry has that id.
     * An empty list makes nextInt(0) throw IllegalArgumentException.
     */
    public Collect random(String goodsName) {
        Random random = new Random();
        int i = 0;
        while (true) {
            Collect c = collect.get(random.nextInt(collect.size()));
            if (!c.goodsId.equals(goodsName)) {
                return c;
            }
            if (++i >= 100) return null;
        }

    }

    /**
     * Draws 0 to 49 accept only entries whose isCollect is not "0". Draws 50 to 99 accept only
     * those whose isCollect is not "1". Every pick must also differ from noId and be absent from
     * avoids. It returns null after 100 failed draws.
     */
    public Collect randomCollect(String noId, JSONArray avoids) {
        Random random = new Random();

        int i = 0;
        while (true) {
            Collect c = collect.get(random.nextInt(collect.size()));
            // after 50 attempts, the collected state that is skipped flips
            boolean isCollect = i >= 50;
            if (!c.goodsId.equals(noId) && !c.isCollect.equals(isCollect ? "1" : "0") && !isExist(avoids, c)) {
                return c;
            }
            if (++i >= 100) return null;
        }

    }

    /**
     * Scans the array linearly, comparing each string to collect.goodsId. An element that
     * getString rejects is printed and skipped.
     */
    public boolean isExist(JSONArray jsonArray, Collect collect) {
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                if (jsonArray.getString(i).equals(collect.goodsId)) return true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
