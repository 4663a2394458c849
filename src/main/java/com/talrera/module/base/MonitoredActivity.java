/*
 * An activity base that keeps its own list of lifecycle listeners. It passes start, stop and
 * destroy to each of them after the framework's own handling. Each listener is added at most once
 * and stays until it is removed. The list belongs to the activity, so it goes away with the
 * activity.
 */
package com.talrera.module.base;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Base activity that tells registered listeners when it is started, stopped and destroyed.
 */
public abstract class MonitoredActivity extends Activity {

    /**
     * Registration order is call order; entries stay until removeLifeCycleListener drops them.
     */
    private final ArrayList<LifeCycleListener> mListeners = new ArrayList<>();

    public interface LifeCycleListener {
        void onActivityDestroyed(MonitoredActivity activity);

        void onActivityStarted(MonitoredActivity activity);

        void onActivityStopped(MonitoredActivity activity);
    }

    /**
     * Listener with empty callbacks, to override only the ones needed.
     */
    public static class LifeCycleAdapter implements LifeCycleListener {
        public void onActivityDestroyed(MonitoredActivity activity) {
        }

        public void onActivityStarted(MonitoredActivity activity) {
        }

        public void onActivityStopped(MonitoredActivity activity) {
        }
    }

    public void addLifeCycleListener(LifeCycleListener listener) {
        // contains uses equals, so a listener equal to one already registered is not added again.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeLifeCycleListener(LifeCycleListener listener) {
        mListeners.remove(listener);
    }

    // Each callback walks a copy, so a listener may remove itself while being called.
    @Override
    protected void onDestroy() {
        // super runs first, so listeners are called after the framework has handled the destroy.
        super.onDestroy();
        for (LifeCycleListener listener : new ArrayList<>(mListeners)) {
            listener.onActivityDestroyed(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after super.onStart, in registration order.
        for (LifeCycleListener listener : new ArrayList<>(mListeners)) {
            listener.onActivityStarted(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after super.onStop, in registration order.
        for (LifeCycleListener listener : new ArrayList<>(mListeners)) {
            listener.onActivityStopped(this);
        }
    }
}
