/*
 * Holds the data of the getMyLeBi reply, which getData returns as a PointCardInfo.
 */
package com.talrera.module.coin.buycoin;

import com.talrera.module.wawajiLive.PointCardInfo;

/**
 * Reply of getMyLeBi: the user's coin balance.
 */
public class MyLeBiBean {
    private PointCardInfo data;

    public PointCardInfo getData() {
        return data;
    }
}
