/*
 * Moves a progress marker inside clProgress to mirror how far the category list has scrolled
 * horizontally, by setting the marker's horizontal constraint bias on each scroll event.
 */
package home;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevan.android.daily.dance.R;
import com.telnevan.android.daily.dance.module.home.home.HomeFragment;
import com.telnevan.android.daily.databinding.FragmentHomeBinding;

public class HomeScrollListener extends RecyclerView.OnScrollListener {

    public final HomeFragment fragment;

    public HomeScrollListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int range = ((FragmentHomeBinding) fragment.binding).rvCategory.computeHorizontalScrollRange();
            if (range <= 0) {
                range = 0;
            }
            // Bias is offset over the scrollable distance, range minus extent; offset 150, range
            // 1000 and extent 400 give 150 / 600 = 0.25.
            float percent = (float) ((((FragmentHomeBinding) fragment.binding).rvCategory.computeHorizontalScrollOffset() * 1.0) / (range - (((FragmentHomeBinding) fragment.binding).rvCategory.computeHorizontalScrollExtent())));
            // When nothing can scroll, range equals extent and the division yields NaN or
            // infinity, which is reset to 0 so the marker stays at the start.
            if (Float.isNaN(percent) || Float.isInfinite(percent)) {
                percent = 0f;
            }
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(((FragmentHomeBinding) fragment.binding).clProgress);
            constraintSet.setHorizontalBias(R.id.view_progress, percent);
            constraintSet.applyTo(((FragmentHomeBinding) fragment.binding).clProgress);
        }
    }
}
