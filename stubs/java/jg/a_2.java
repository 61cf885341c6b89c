/* Stand-in for the R8 short name of MagicIndicator's CommonNavigatorAdapter (not served): the
   app's adapters override a() = getCount(), b(Context) = getIndicator(Context) and
   c(Context, int) = getTitleView(Context, int); a CommonNavigator takes them like any adapter. */
package jg;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public abstract class a_2 extends CommonNavigatorAdapter {

    public abstract int a();

    public abstract c_2 b(Context context);

    public abstract d_2 c(Context context, int index);

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
        return b(context);
    }

    @Override
    public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, int index) {
        return c(context, index);
    }
}
