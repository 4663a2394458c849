/*
 * Serializable page of GoodsInfo entries with three int counts and a boolean more flag, all held
 * in public fields.
 */
package com.talrera.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsData implements Serializable {

    public int redeemed;
    public int submitted;
    public int unSubmitted;
    public List<GoodsInfo> goodsInfo;
    public boolean more;
}
