/*
 * Tracks the user's place in a game round: a status that starts at IDLE, plus the flow, room id,
 * appealed flow and an error code, all with empty or zero defaults.
 */
package com.talrera.module.wawajiLive;

import java.io.Serializable;

public class GameState implements Serializable {

    public GameStatus status = GameStatus.IDLE;
    public String flow = "";
    public String roomId = "";
    public String appealedFlow="";
    public int error=0;

    public boolean isIdle() {
        return status == GameStatus.IDLE;
    }

    /**
     * CATCHING counts as playing, so during CATCHING both isPlaying and isWaitingResult are true.
     */
    public boolean isPlaying() {
        return status == GameStatus.PLAY || status == GameStatus.CATCHING;
    }

    public boolean isReserving() {
        return status == GameStatus.RESERVE;
    }

    public boolean isWaitingResult() {
        return status == GameStatus.CATCHING;
    }

    public boolean isWatching() {
        return status == GameStatus.WATCH;
    }

    public void setStatus(GameStatus status) {
        this.status = status;
    }

    enum GameStatus {
        IDLE, WATCH, RESERVE, PLAY, CATCHING
    }
}
