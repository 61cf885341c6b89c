/*
 * Share-result listener for the invite popup: a completed share shows a success toast, while
 * errors, cancels and warnings are ignored; the popup argument is not kept.
 */
package app.popup.listeners;

import com.telnevan.android.daily.dance.popup.InviteShareCommonPopup;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import toast.ToastUtils;

public class InviteShareListener implements IUiListener {
    public InviteShareListener(InviteShareCommonPopup popup) {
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
