/*
 * A base fragment that lazily gets a DollService for subclasses and supplies a no-op EventBus
 * handler. The service is taken once and then cached. It comes from the hosting BaseActivity when
 * there is one; otherwise it is built from App.retrofit on the first call.
 */
package com.talrera.module.base;

import androidx.fragment.app.Fragment;

import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.net.DollService;

/**
 * Plain base fragment. Subclasses register themselves on EventBus where they need events; the
 * empty onEventMainThread gives every registered subclass a subscriber method to override.
 */
public abstract class CompatFragment extends Fragment {

    private DollService mDollService;

    /**
     * The host BaseActivity's service, or one built from App.retrofit for other hosts.
     */
    public DollService getApi() {
        // Cached on the first call, so a later replacement of App.retrofit by the dispatch answer
        // is not seen here. Before attach, getActivity is null and the service comes from
        // App.retrofit.
        if (mDollService == null) {
            if (getActivity() instanceof BaseActivity) {
                mDollService = ((BaseActivity) getActivity()).getApi();
            } else {
                mDollService = App.retrofit.create(DollService.class);
            }
        }
        return mDollService;
    }

    public void onEventMainThread(MsgEvent event) {
    }
}
