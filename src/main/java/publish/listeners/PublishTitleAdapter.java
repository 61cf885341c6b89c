/*
 * Supplies the publish screen's tab strip. a() reports how many titles PublishActivity holds, b
 * builds one gradient line indicator, and c builds a title view for each tab. Clicking a title
 * passes its index to magicIndicator and moves the view pager to the same page, keeping the two in
 * step. Each title view also has a listener that switches its text between a dim style and a bold
 * style.
 */
package publish.listeners;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.publish.PublishActivity;
import com.telnevan.android.daily.dance.widget.MyLinePagerIndicator;
import com.telnevan.android.daily.databinding.ActivityPublishMixBinding;

/** Adapter for publish title tabs. */
public class PublishTitleAdapter extends jg.a_2 {
  private final PublishActivity activity;

  public PublishTitleAdapter(PublishActivity activity) {
    this.activity = activity;
  }

  @Override
  public int a() {
    // Must match tabTitles, because c looks up each title by the same index.
    return activity.tabTitles.size();
  }

  @Override
  public jg.c_2 b(Context context) {
    PublishActivity a = activity;
    MyLinePagerIndicator indicator = new MyLinePagerIndicator(context);
    indicator.setMode(2);
    // Line width, height, corner radius and vertical offset are read from dimension resources in
    // pixels.
    indicator.setLineWidth(a.getResources().getDimension(R.dimen.len_24dp));
    indicator.setLineHeight(a.getResources().getDimension(R.dimen.len_3dp));
    indicator.setRoundRadius(a.getResources().getDimension(R.dimen.len_3dp));
    indicator.setYOffset(a.getResources().getDimension(R.dimen.len_14dp));
    indicator.setColors(-6671925, -2279012, -1398210);
    // The same three colors are also stored as gradientColors, paired with positions 0, 0.5 and 1.
    indicator.gradientColors = new int[] {-6671925, -2279012, -1398210};
    indicator.gradientPositions = new float[] {0.0F, 0.5F, 1.0F};
    return indicator;
  }

  @Override
  public jg.d_2 c(Context context, final int index) {
    PublishActivity a = activity;
    net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView view = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView(context);
    // Inflated without a parent; setContentView below attaches it.
    View contentView = LayoutInflater.from(context).inflate(R.layout.layout_publish_page_title, null, false);
    final TextView titleText = contentView.findViewById(R.id.pager_title_view);
    titleText.setText(a.tabTitles.get(index));
    view.setContentView(contentView);
    // index is captured for each title, so each click targets its own tab.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PublishActivity act = activity;
        ((ActivityPublishMixBinding) act.binding).magicIndicator.b(index);
        ((ActivityPublishMixBinding) act.binding).magicIndicator.a(index, 0.0F, 0);
        ((ActivityPublishMixBinding) act.binding).viewPager.setCurrentItem(index);
      }
    });
    view.setOnPagerTitleChangeListener(new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView.b() {

      // d and b are left empty; only a and c restyle the text.
      @Override
      public void d(int index2, int totalCount, float leavePercent, boolean leftToRight) {
      }

      @Override
      public void b(int index2, int totalCount, float enterPercent, boolean leftToRight) {
      }

      @Override
      public void a(int index2, int totalCount) {
        // Both styles use the same font_15 size, so only color and weight change: partly
        // transparent white and normal here, opaque white and bold in c.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_15));
        titleText.setTextColor(Color.parseColor("#72ffffff"));
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
      }

      @Override
      public void c(int index2, int totalCount) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_15));
        titleText.setTextColor(Color.parseColor("#ffffff"));
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      }
    });
    return view;
  }
}
