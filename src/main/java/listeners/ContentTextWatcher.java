/*
 * Updates contentCountText on the fragment's binding after each edit of the watched field. The
 * before and on callbacks are left empty because only the finished text is needed.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.telnevan.android.daily.dance.module.home.publish.ArticlePublishFragment;
import com.telnevan.android.daily.databinding.FragmentArticlePublishBinding;

/**
 * Shows the number of characters typed into the article's content field under it.
 */
public class ContentTextWatcher implements TextWatcher {
    public final ArticlePublishFragment fragment;

    public ContentTextWatcher(ArticlePublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The count is s.length() in UTF-16 units, so one emoji outside the Basic Multilingual Plane
     * counts as 2.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ((FragmentArticlePublishBinding) fragment.binding).contentCountText.setText(String.valueOf(s.length()));
    }
}
