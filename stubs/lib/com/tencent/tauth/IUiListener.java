// Stand-in for the QQ open SDK (com.tencent.tauth, not served): result listener of login, share and user info.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
