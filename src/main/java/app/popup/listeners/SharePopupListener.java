/*
 * Share-result listener for the share popup that reacts only to completion, with a success toast;
 * errors, cancels and warnings do nothing and the popup is not kept.
 */
package app.popup.listeners;

import com.telnevan.android.daily.dance.popup.SharePopup;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import toast.ToastUtils;

public class SharePopupListener implements IUiListener {
    public SharePopupListener(SharePopup popup) {
    }

    @Override
    public void onComplete(Object obj) {
        ToastUtils.show("分享成功", 0L);
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int i) {
    }
}
