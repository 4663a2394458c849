/*
 * Payload of the startGame endpoint, read directly from public fields.
 */
package com.talrera.module.wawajiLive;

public class StartGameData {
    public int reserveCount; //预约数量
    public String flow; // 游戏订单号

}
