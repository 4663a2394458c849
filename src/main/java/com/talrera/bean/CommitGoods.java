/*
 * Holds a public list of GoodsInfo entries, with no accessors or checks.
 */
package com.talrera.bean;

import java.util.List;

public class CommitGoods {
    public List<GoodsInfo> goodsInfos;
   
}
