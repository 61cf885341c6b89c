/*
 * Moves an open popup's content up so the soft keyboard does not cover it. WindowHeightListener
 * posts it after storing the new height in the static KeyboardHelper.keyboardHeight, which is read
 * here as shared state. It finds the focused EditText, picks an offset by popup type, and animates
 * the content view to that offset.
 */
package popup;

import android.widget.EditText;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;

public final class PopupKeyboardAdjuster implements Runnable {

    public final BasePopupView popupView;

    public PopupKeyboardAdjuster(BasePopupView p) {
        popupView = p;
    }

    @Override
    public void run() {
        final int keyboardHeight = KeyboardHelper.keyboardHeight;
        final BasePopupView mPopupView = popupView;
        if (mPopupView.n == null) {
            return;
        }

        // Position, attach and bubble popups are never moved.
        if (mPopupView instanceof PositionPopupView || mPopupView instanceof AttachPopupView || mPopupView instanceof BubbleAttachPopupView) {
            return;
        }

        ArrayList<EditText> findViews = new ArrayList<>();
        KeyboardHelper.findEditTexts(findViews, mPopupView);
        EditText focused = null;
        for (EditText editText : findViews) {
            //判断哪个获得焦点
            if (editText.isFocused()) {
                focused = editText;
                break;
            }
        }
        // Content height is capped by the impl view's measured height when that view exists.
        int childSize = mPopupView.getPopupContentView().getHeight();
        int childSizeX = mPopupView.getPopupContentView().getWidth();
        if (mPopupView.getPopupImplView() != null) {
            childSize = Math.min(childSize, mPopupView.getPopupImplView().getMeasuredHeight());
            childSizeX = Math.min(childSizeX, mPopupView.getPopupImplView().getMeasuredWidth());
        }

        int maxHeight = mPopupView.getMeasuredHeight();

        int focusTop = 0;
        if (focused != null) {
            int[] locations = new int[2];
            focused.getLocationInWindow(locations);
            // focusTop is the focused field's bottom edge in window coordinates, or 0 when nothing
            // has focus.
            focusTop = locations[1];
            focusTop += focused.getMeasuredHeight();
        }

        int translationY = 0;

        if (mPopupView instanceof FullScreenPopupView || mPopupView instanceof DrawerPopupView) {
            //全屏幕弹窗
            translationY = (int) (focusTop + keyboardHeight - maxHeight - mPopupView.getPopupContentView().getTranslationY());
            if (focused == null || translationY <= 0) {
                translationY = 0;
            }
        } else if (mPopupView instanceof CenterPopupView) {
            //中间弹窗
            translationY = Math.max(0, (childSize + maxHeight) / 2 + keyboardHeight - maxHeight);
        } else if (mPopupView instanceof BottomPopupView) {
            //底部弹窗上移键盘高度
            translationY = keyboardHeight;
        } else if (mPopupView instanceof PartShadowPopupView) {
            //非全屏阴影视图
            translationY = (int) (focusTop + keyboardHeight - maxHeight - mPopupView.getPopupContentView().getTranslationY());
            if (focused == null || translationY <= 0) {
                translationY = 0;
            }
        }
        // The value is negated so a positive offset moves the content up. Popup types not matched
        // above animate back to 0.
        mPopupView.getPopupContentView().animate()
                .translationY(-translationY)
                .setDuration(180)
                .setInterpolator(new LinearOutSlowInInterpolator())
                .start();
    }
}
