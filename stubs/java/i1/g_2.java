/* Stand-in for the R8 short name of GuideView's GuideBuilder (not served), with the short method
   names the app calls: g = setTargetView, c = setAlpha, d = setAutoDismiss, e = setHighTargetCorner,
   f = setHighTargetPadding, a = addComponent, b = createGuide. */
package i1;

import android.view.View;

import com.binioter.guideview.Component;
import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;

public class g_2 extends GuideBuilder {

    public g_2 g(View view) {
        setTargetView(view);
        return this;
    }

    public g_2 c(int alpha) {
        setAlpha(alpha);
        return this;
    }

    public g_2 d(boolean autoDismiss) {
        setAutoDismiss(autoDismiss);
        return this;
    }

    public g_2 e(int cornerDp) {
        setHighTargetCorner(cornerDp);
        return this;
    }

    public g_2 f(int paddingDp) {
        setHighTargetPadding(paddingDp);
        return this;
    }

    public g_2 a(Component component) {
        addComponent(component);
        return this;
    }

    public Guide b() {
        return createGuide();
    }
}
