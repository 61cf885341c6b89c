/*
 * Opens the image picker once gallery permission is granted, so the user can add images to the
 * article up to ten items in total. The picker style is built on the first grant and cached in the
 * fragment's selectorStyle, so later grants reuse it. Picked images go through the fragment's
 * compress engine and are handed to GalleryResultListener. A denial does nothing.
 */
package publish.listeners;

import androidx.core.content.ContextCompat;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;

import engine.PictureImageEngine;
import permission.PermissionCallback;

/** Callback for gallery permission. */
public class GalleryPermissionCallback implements PermissionCallback {
  private final ArticlePublishFragment fragment;

  public GalleryPermissionCallback(ArticlePublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess() {
    ArticlePublishFragment f = fragment;
    // Remaining capacity counts every adapter item: with 4 items in the adapter, up to 6 more can
    // be picked.
    int maxNum = 10 - f.photoAdapter.getData().size();
    // Built only while selectorStyle is null and then stored on the fragment, so every later call
    // goes straight to opening the picker with the same style object.
    if (f.selectorStyle == null) {
      f.selectorStyle = new PictureSelectorStyle();
      BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
      bottomNavBarStyle.setBottomPreviewSelectTextColor(
          ContextCompat.getColor(f.getContext(), R.color.white));
      bottomNavBarStyle.setBottomPreviewNormalTextColor(
          ContextCompat.getColor(f.getContext(), R.color.white));
      bottomNavBarStyle.setBottomPreviewSelectTextColor(
          ContextCompat.getColor(f.getContext(), R.color.white));
      bottomNavBarStyle.setCompleteCountTips(false);
      bottomNavBarStyle.setBottomEditorTextColor(
          ContextCompat.getColor(f.getContext(), R.color.white));
      bottomNavBarStyle.setBottomOriginalTextColor(
          ContextCompat.getColor(f.getContext(), R.color.white));
      SelectMainStyle selectMainStyle = new SelectMainStyle();
      selectMainStyle.setStatusBarColor(
          ContextCompat.getColor(f.getContext(), com.telnevan.android.daily.dance.R.color.ps_color_white));
      selectMainStyle.setDarkStatusBarBlack(true);
      selectMainStyle.setSelectNormalTextColor(
          ContextCompat.getColor(f.getContext(), com.telnevan.android.daily.dance.R.color.ps_color_9b));
      selectMainStyle.setSelectTextColor(
          ContextCompat.getColor(f.getContext(), R.color.white));
      selectMainStyle.setSelectBackground(com.luck.picture.lib.R.drawable.ps_checkbox_selector);
      selectMainStyle.setSelectText("确认");
      selectMainStyle.setMainListBackgroundColor(
          ContextCompat.getColor(f.getContext(), com.telnevan.android.daily.dance.R.color.ps_color_white));
      f.selectorStyle.setBottomBarStyle(bottomNavBarStyle);
      f.selectorStyle.setSelectMainStyle(selectMainStyle);
    }
    // The max count comes from the capacity computed above. The camera tile is turned off, and the
    // result goes to a GalleryResultListener bound to this fragment.
    PictureSelector.create(f.getContext())
        .openGallery(SelectMimeType.ofImage())
        .setSelectorUIStyle(f.selectorStyle)
        .setImageEngine(PictureImageEngine.Holder.INSTANCE)
        .setCompressEngine(f.new LubanCompressEngine())
        .setMaxSelectNum(maxNum)
        .setInjectLayoutResourceListener(null)
        .setSelectionMode(2)
        .isDisplayCamera(false)
        .forResult(new GalleryResultListener(f));
  }

  /**
   * Denial is ignored: no picker opens and no message is shown.
   */
  @Override
  public void onDenied() {}
}
