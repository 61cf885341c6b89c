/*
 * A bottom-sheet comment box. l() looks up the input, counter and send views, sets a reply hint
 * when a target name was given, and wires both the IME send action and the send button to
 * submitComment. submitComment trims the text and rejects empty input with a toast. Otherwise it
 * passes the text to the CommentSubmitListener and then calls c(). replyTargetName is fixed by the
 * constructor, so it is already set when l() reads it to pick the hint.
 */
package com.telnevan.android.daily.dance.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telnevan.android.daily.dance.R;
import com.lxj.xpopup.core.BottomPopupView;

import toast.ToastUtils;

public class CommentBottomPopup extends BottomPopupView implements TextView.OnEditorActionListener {

    public static final int DEFAULT_FLAG = 0;
    /**
     * When null, submitComment does nothing and returns false, so neither the send key nor the
     * button has any effect.
     */
    public CommentSubmitListener submitListener;
    public EditText commentInput;
    public TextView countView;
    public TextView sendView;
    /**
     * Null for a top-level comment. Otherwise l() builds the hint from it: for a name X the hint
     * reads 回复X：.
     */
    public String replyTargetName;


    public CommentBottomPopup(@NonNull Context context, CommentSubmitListener listener) {
        super(context);
        submitListener = listener;
        replyTargetName = null;
    }

    public CommentBottomPopup(@NonNull Context context, String replyName, CommentSubmitListener listener) {
        super(context);
        submitListener = listener;
        replyTargetName = replyName;
    }

    /**
     * Returns the raw, untrimmed text, unlike submitComment, which trims before checking.
     */
    public String getComment() {
        EditText editText = findViewById(R.id.et_content);
        return editText.getText().toString();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_comment;
    }

    @Override
    public void l() {
        commentInput = findViewById(R.id.et_content);
        countView = findViewById(R.id.tv_count);
        sendView = findViewById(R.id.tv_send);
        if (replyTargetName != null) {
            commentInput.setHint(new StringBuilder().append("回复").append(replyTargetName).append("：").toString());
        }
        commentInput.setOnEditorActionListener(this);
        // Passing false lets long text wrap onto further lines instead of scrolling sideways.
        commentInput.setHorizontallyScrolling(false);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the raw length including spaces, so typing "hi " shows 3/100;
                // the 100 is fixed text in the label.
                int number = s.length();
                if (countView != null) {
                    countView.setText(number + "/100");
                }
            }
        });
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment();
            }
        });
    }


    @Override
    public void m() {
        super.m();
    }

    @Override
    public void n() {
        super.n();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME send action submits; returning false for any other action leaves it to
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            return submitComment();
        }
        return false;
    }

    /**
     * Returns true only when a non-empty trimmed comment reached the listener. Whitespace-only
     * input such as "   " trims to empty and shows a toast instead.
     */
    public final boolean submitComment() {
        if (submitListener != null) {
            String comment = commentInput.getEditableText().toString().trim();
            if (!TextUtils.isEmpty(comment)) {
                submitListener.onCommentSubmit(comment);
                // c() is reached only after a successful hand-off; both the empty-input path and a
                // null listener skip it.
                c();
                return true;
            } else {
                ToastUtils.show("请输入评论内容", 0L);
            }
        }
        return false;
    }

    /**
     * Receives the trimmed, non-empty comment text from submitComment.
     */
    public interface CommentSubmitListener {
        void onCommentSubmit(String message);
    }
}
