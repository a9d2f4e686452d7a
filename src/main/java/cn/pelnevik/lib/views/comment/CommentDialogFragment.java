/*
 * Shows a bottom-anchored dialog holding one input view and hands the typed text to a
 * CommentListener. showDialog adds it through the given fragment manager. onCreateView inflates
 * the input, lets the listener configure it, fills in the stored initial text and routes the send
 * button to the listener. onStart and onStop raise and drop the soft keyboard. The listener and
 * initial text should be set before showing, since both are read when the view is built.
 */
package cn.pelnevik.lib.views.comment;

import android.content.Context;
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

import cn.pelnevik.lib.views.databinding.LibViewInputDialogBinding;

import com.bingtuan.android.app.R;

/**
 * 底部单行输入弹窗：打开时填入初始内容，发送的文字交给 CommentListener，onSend 返回 true 时关闭
 */
public class CommentDialogFragment extends DialogFragment {
    /**
     * Used only by showDialog, which needs it non-null; the no-argument constructor leaves it
     * null.
     */
    private final FragmentManager fragmentManager;
    /**
     * When null, onCreateView inflates with the host's context from requireContext() instead.
     */
    private final Context context;
    private CommentListener listener;
    private String initialContent;
    /**
     * Null until onCreateView runs; setInitialContent and onStop check for that.
     */
    private SuperEditText editText;

    /**
     * For the framework, which makes the dialog anew after a rotation or a process restore; it
     * then inflates with its host's context.
     */
    public CommentDialogFragment() {
        this(null, null);
    }

    public CommentDialogFragment(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    public void setInitialContent(String content) {
        this.initialContent = content;
        // Before the view exists only the field is kept, and onCreateView applies it after
        // inflating.
        if (editText != null) {
            editText.setContent(content);
        }
    }

    public void showDialog() {
        // Skipping when already added keeps repeated calls from stacking dialogs; skipping after
        // state is saved avoids the IllegalStateException a commit would throw then.
        if (!isAdded() && !fragmentManager.isStateSaved()) {
            show(fragmentManager, getClass().getName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LibViewInputDialogBinding binding = LibViewInputDialogBinding.inflate(LayoutInflater.from(context != null ? context : requireContext()), container, false);
        editText = binding.content;
        if (listener != null) {
            listener.onEditorReady(editText);
        }
        editText.setContent(initialContent);
        editText.setOnSendClick(new OnSendClickListener() {
            @Override
            public boolean onSendClick(String content, boolean checked) {
                // Only a true answer from the listener closes the dialog, and
                // dismissAllowingStateLoss does not throw if state was already saved; otherwise
                // the text stays.
                if (listener != null && listener.onSend(content)) {
                    dismissAllowingStateLoss();
                    return true;
                }
                return false;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The attributes are written back with setAttributes, which makes the bottom gravity
            // and full width take effect.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            // Opens the keyboard with the dialog and resizes the window above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        editText.showKeyboard();
    }

    @Override
    public void onStop() {
        // Hides the keyboard before the fragment stops so it does not outlive the dialog.
        if (editText != null) {
            editText.hideKeyboard();
        }
        super.onStop();
    }

    public interface CommentListener {
        /**
         * Called once the input view exists, to set its hint, limits and buttons.
         */
        void onEditorReady(SuperEditText editText);

        /**
         * @return true to accept the text and close the dialog
         */
        boolean onSend(String content);
    }
}
