/*
 * Simple holder that carries one isChanage flag, which defaults to false with the no-argument
 * constructor.
 */
package com.talrera.module.base;

public class FlushRoom {

    public boolean isChanage;

    public FlushRoom() {
    }

    public FlushRoom(boolean isChanage) {
        this.isChanage = isChanage;
    }


}
