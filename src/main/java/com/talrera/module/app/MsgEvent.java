/*
 * A small value posted on EventBus: an int code selects the meaning and obj carries an optional
 * payload. Equality and the hash use only the code. Events with the same code but different
 * payloads are therefore interchangeable in sets, maps and removal calls.
 */
package com.talrera.module.app;

/**
 * An EventBus message: a code and an optional payload. Two events with the same code are equal,
 * so EventBus.removeStickyEvent(MsgEvent.obtain(code)) removes the sticky event of that code.
 */
public class MsgEvent {

    public int what;
    public Object obj;

    public static MsgEvent obtain(int what) {
        return obtain(what, null);
    }

    public static MsgEvent obtain(int what, Object obj) {
        MsgEvent event = new MsgEvent();
        event.what = what;
        event.obj = obj;
        return event;
    }

    public static MsgEvent obtainInt(int what, int value) {
        // The int is boxed to an Integer, so receivers read obj as an Integer.
        return obtain(what, value);
    }

    @Override
    public boolean equals(Object o) {
        // obj is ignored, so obtain(5, a) equals obtain(5, b); hashCode returns the code to stay
        // consistent with this.
        return o instanceof MsgEvent && ((MsgEvent) o).what == what;
    }

    @Override
    public int hashCode() {
        return what;
    }
}
