/*
 * The server reply and the bundled asset have the same shape, so one parse reads both; region is
 * the list of provinces at the root of the tree.
 */
package com.talrera.bean.address;

import java.util.List;

/**
 * The region tree as the server sends it and as assets/address.json holds it, with its version.
 */
public class RegionWrap {
    public int code;
    public Data data;

    public static class Data {
        public String version;
        public List<Province> region;
    }
}
