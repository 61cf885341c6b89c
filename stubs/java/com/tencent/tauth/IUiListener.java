/* Stand-in for the QQ Connect SDK (com.tencent.tauth), which is not served: result callbacks. */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
