/*
 * Two linked wheel pickers choose a dance category and a sub-category. The constructor builds
 * parentNames from the types that have children, and childNames from the children of the
 * preselected type. It also records the starting wheel positions. Choosing another parent refills
 * childNames. On confirm, the chosen names are mapped back to ids by name lookup in danceTypes.
 * The result is written straight into the PublishVideoActivity held by the listener, which must be
 * a PublishVideoActivity.DanceTypeCallback.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.app.BaseApplication;
import com.telnevan.android.daily.dance.entity.DanceTypeListEntity;
import com.telnevan.android.daily.dance.module.home.video.PublishVideoActivity;
import com.telnevan.android.daily.databinding.ActivityPublishVideoBinding;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

import com.weigan.loopview.OnItemScrollListener;
import com.weigan.loopview.OnItemSelectedListener;

import razerdp.basepopup.BasePopupWindow;

public class SelectDanceTypePopup extends BasePopupWindow {

    /**
     * Backing list of the child wheel. The same instance is cleared and refilled when the parent
     * changes, and read by wheel index on confirm.
     */
    public List<String> childNames = new ArrayList<>();
    /**
     * Holds only types with at least one child, so its indices can differ from the indices in
     * danceTypes.
     */
    public List<String> parentNames = new ArrayList<>();

    public DanceTypeListener listener;

    public List<DanceTypeListEntity.DanceType> danceTypes;

    public String selectedTypeId;

    /**
     * parentIndex is a position in parentNames, not in danceTypes. childIndex is a position in the
     * current childNames.
     */
    public int parentIndex;
    public int childIndex;

    public SelectDanceTypePopup(Context context, String selectSubTypeId, String selectTypeId, String parentTypeId,
                                List<DanceTypeListEntity.DanceType> danceTypeList, DanceTypeListener listener) {
        super(context, 0, 0);
        setContentView(R.layout.popup_select_dance_type);

        this.listener = listener;
        selectedTypeId =selectTypeId;
        danceTypes = danceTypeList;
        for (int i = 0; i < danceTypeList.size(); i++) {
            if (danceTypeList.get(i).getId().equals(selectedTypeId)) {
                // Taken before the matched type itself is added below, so it is the index that
                // type gets. Example: types [A (no children), B, C], with C selected. When C is
                // reached, parentNames is [B], so parentIndex is 1, and C is then added at index
                // 1.
                parentIndex = parentNames.size();
                for (int j = 0; j < danceTypeList.get(i).getChild().size(); j++) {
                    if (danceTypeList.get(i).getChild().get(j).getId().equals(selectSubTypeId)) {
                        // Stays 0 if no child id matches selectSubTypeId.
                        childIndex = j;
                    }
                    childNames.add(danceTypeList.get(i).getChild().get(j).getName());
                }
            }

            if (danceTypeList.get(i).getChild().size() > 0) {
                parentNames.add(danceTypeList.get(i).getName());
            }
        }

        // Fallback when no type matched selectTypeId, or the matched type has no children. It
        // shows the children of the first type in the list and leaves parentIndex at 0. It needs a
        // non-empty list.
        if (childNames.size() == 0) {
            for (DanceTypeListEntity.DanceTypeChild typeChild : danceTypeList.get(0).getChild()) {
                childNames.add(typeChild.getName());
            }
        }


        LoopView parentLoopView = findViewById(R.id.loopView_type_parent);
        LoopView loopView = findViewById(R.id.loopView_type);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {

                    // Wheel positions index into the name lists. Names are then turned back into
                    // ids: the first parent with that name, and within it the last child with the
                    // matching name, since the inner loop does not stop.
                    String parentSelectedName = parentNames.get(parentLoopView.getSelectedItem());
                    String childSelectedName = childNames.get(loopView.getSelectedItem());

                    String parentSelectedId = null;
                    String childSelectedId = null;

                    for (DanceTypeListEntity.DanceType danceType : danceTypes) {
                        if (danceType.getName().equals(parentSelectedName)) {
                            parentSelectedId = danceType.getId();
                            for (DanceTypeListEntity.DanceTypeChild danceTypeChild : danceType.getChild()) {
                                if (danceTypeChild.getName().equals(childSelectedName)) {
                                    childSelectedId = danceTypeChild.getId();
                                }
                            }

                            break;
                        }
                    }

                    // The listener must be a PublishVideoActivity.DanceTypeCallback, or this cast
                    // throws.
                    PublishVideoActivity.DanceTypeCallback callback = (PublishVideoActivity.DanceTypeCallback) listener;
                    // The activity is updated only when a child id was found. Otherwise confirm
                    // just dismisses. With a null listener, confirm does nothing at all.
                    if (!TextUtils.isEmpty(childSelectedId) && !TextUtils.isEmpty(childSelectedName)) {
                        PublishVideoActivity activity = callback.activity;
                        activity.categoryId = childSelectedId;
                        activity.categoryName = parentSelectedId;
                        activity.subCategoryName = childSelectedName;
                        ((ActivityPublishVideoBinding) activity.binding).tvDanceTypeName.setText(childSelectedName);
                        ((ActivityPublishVideoBinding) activity.binding).tvDanceTypeName.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.textMain));
                    }

                    dismiss();
                }
            }
        });

        parentLoopView.setTypeface(BaseApplication.instance.pingFangFont);
        parentLoopView.setDividerColor(Color.TRANSPARENT);
        parentLoopView.setItems(parentNames);
        parentLoopView.setCurrentPosition(parentIndex);

        loopView.setTypeface(BaseApplication.instance.pingFangFont);
        loopView.setDividerColor(Color.TRANSPARENT);
        loopView.setItems(childNames);
        // The initial child position is applied 300 ms after construction, through the view's
        // message queue, not right away.
        loopView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loopView.setCurrentPosition(childIndex);
            }
        }, 300);
        parentLoopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The children come from the type whose name matches, and the loop does not stop,
                // so the last match wins. The child wheel is reset to position 0 after 50 ms.
                // childIndex changes only when the child wheel reports a selection.
                parentIndex = index;
                for (DanceTypeListEntity.DanceType danceType : danceTypes) {
                    if (danceType.getName().equals(parentNames.get(parentIndex))) {
                        childNames.clear();
                        for (DanceTypeListEntity.DanceTypeChild danceTypeChild : danceType.getChild()) {
                            childNames.add(danceTypeChild.getName());
                        }
                    }
                }
                loopView.setItems(childNames);
                loopView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loopView.setCurrentPosition(0);
                    }
                }, 50);
            }
        });
        parentLoopView.setOnItemScrollListener(new OnItemScrollListener() {

            @Override
            public void onItemScroll(LoopView loopView, int x, int dx, int y, int dy) {

            }

            @Override
            public void onItemScrollEnd(LoopView loopView, int index, int x, int y) {
            }
        });
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                childIndex = index;
            }
        });
        loopView.setOnItemScrollListener(new OnItemScrollListener() {

            @Override
            public void onItemScroll(LoopView loopView, int x, int dx, int y, int dy) {

            }

            @Override
            public void onItemScrollEnd(LoopView loopView, int index, int x, int y) {

            }
        });
        // Centre and outer items share the same RGB. The outer alpha is 0x80 instead of 0xFF, so
        // items away from the centre look semi-transparent.
        parentLoopView.setCenterTextColor(0xFF222222);
        parentLoopView.setOuterTextColor(0x80222222);
        loopView.setCenterTextColor(0xFF222222);
        loopView.setOuterTextColor(0x80222222);
    }

    /**
     * Marker interface with no methods. The confirm handler needs the concrete
     * PublishVideoActivity.DanceTypeCallback.
     */
    public interface DanceTypeListener {
    }
}
