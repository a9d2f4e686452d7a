/*
 * Shows a bottom-anchored comment input as a DialogFragment. showDialog adds it to the
 * FragmentManager given at construction; onCreateView inflates the input, routes its send button
 * to the listener set by setSendListener and calls bindData with the current data; onStart and
 * onStop raise and lower the soft keyboard. Data and listener are plain fields, not arguments or
 * saved state, so they must be set before showDialog.
 */
package cn.pelnevik.lib.views.comment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.pelnevik.lib.views.databinding.CommentDialogBinding;

import com.bingtuan.android.app.R;

/**
 * 底部评论输入弹窗。data 是本次输入所回复的对象（可以为空），发送交给 setSendListener 设置的监听，
 * 监听返回 true 时清空输入并关闭弹窗。
 */
public abstract class BaseCommentDialog<T> extends DialogFragment {
    /**
     * Kept for showDialog, which always shows on this manager with the class name as tag.
     */
    private final FragmentManager fragmentManager;
    private OnSendClickListener sendListener;
    private T data;
    protected SuperEditText editText;

    public BaseCommentDialog(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Called each time the input view is built, with the current data.
     */
    public abstract void bindData(T data);

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setSendListener(OnSendClickListener sendListener) {
        this.sendListener = sendListener;
    }

    public void showDialog() {
        // Skips when already added, so repeated calls do not stack a second copy, and when state
        // is saved, since a show then would throw.
        if (!isAdded() && !fragmentManager.isStateSaved()) {
            show(fragmentManager, getClass().getName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog itself is created.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommentDialogBinding binding = CommentDialogBinding.inflate(inflater, container, false);
        editText = binding.content;
        editText.setOnSendClick(new OnSendClickListener() {
            @Override
            public boolean onSendClick(String content, boolean checked) {
                // Only a true result from the outer listener clears the text and dismisses; with
                // no listener, or false, text and dialog stay. dismissAllowingStateLoss avoids
                // failing when state is already saved.
                if (sendListener != null && sendListener.onSendClick(content, checked)) {
                    editText.setContent("");
                    dismissAllowingStateLoss();
                    return true;
                }
                return false;
            }
        });
        // Runs on every view creation, so a dialog shown again rebinds with whatever setData
        // stored last.
        bindData(data);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Done in onStart, when the dialog window exists; bottom gravity and full width make a
            // bottom sheet, and ADJUST_RESIZE lets the window shrink so the input sits above the
            // keyboard.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (editText != null) {
            editText.showKeyboard();
        }
    }

    @Override
    public void onStop() {
        if (editText != null) {
            // Hidden before super.onStop, while the edit field still has a window token to hide
            // against.
            editText.hideKeyboard();
        }
        super.onStop();
    }
}
