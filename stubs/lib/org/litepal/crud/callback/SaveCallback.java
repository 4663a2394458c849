// Stand-in for LitePal's SaveCallback (not served).
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
