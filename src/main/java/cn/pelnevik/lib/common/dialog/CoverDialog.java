/*
 * Builds a confirmation dialog from a fixed layout with two content modes, chosen once by
 * hasTitle: a message-only block, or a title with its own message view. The constructor sets the
 * content view and then looks up all child views, and every setter relies on that order.
 * setMessage writes to the view of the active mode, then measures the text to pick left or
 * centered gravity. The button setters attach listeners that close the dialog. setCustomView swaps
 * the button area for an inflated custom layout.
 */
package cn.pelnevik.lib.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lib.common.res.Dimens;
import app.lib.common.res.Drawables;
import cn.pelnevik.lib.gallery.Ids;
import cn.pelnevik.lib.gallery.Layouts;
import app.lib.common.res.Styles;

import cn.pelnevik.lib.common.utils.DensityUtils;

public class CoverDialog extends Dialog {

    private Context             context;
    /**
     * Fixed at construction; it decides which layout is visible, where setMessage writes and
     * whether setTitleText does anything.
     */
    private boolean             hasTitle;

    private RelativeLayout      rootLayout;
    private LinearLayout        buttonBar;
    private LinearLayout        customContainer;
    private LinearLayout        buttonContainer;
    private Button              positiveButton;
    private Button              negativeButton;

    private LinearLayout messageOnlyLayout;
    private TextView             messageView;

    private LinearLayout titleLayout;
    private TextView     titleView;
    private TextView     titleMessageView;

    /**
     * Instantiates a new confirm dialog.
     *
     * @param context the context
     * @param hasTitle the has title
     */
    public CoverDialog(Context context, boolean hasTitle) {
        super(context, Styles.dialog_style);
        // Must come before initViews, because findViewById only finds views after the content view
        // is set.
        this.setContentView(Layouts.dialog_cover);
        this.context = context;
        this.hasTitle = hasTitle;
        initViews();
    }

    /**
     * Measures text in a throwaway TextView that is never attached: width is capped at width
     * pixels and height is unbounded, so the result is the wrapped height of the text.
     */
    private int measureTextHeight(String text, float textSize, int width) {
        TextView tempView = new TextView(getContext());
        tempView.setText(text);
        tempView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tempView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return tempView.getMeasuredHeight();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(Ids.layout_root);
        buttonBar = (LinearLayout) findViewById(Ids.layout_dialog_body);
        customContainer = (LinearLayout) findViewById(Ids.layout_custom);
        buttonContainer = (LinearLayout) findViewById(Ids.layout_buttons);
        positiveButton = (Button) findViewById(Ids.btn_positive);
        negativeButton = (Button) findViewById(Ids.btn_negative);
        // message only mode
        this.messageOnlyLayout = (LinearLayout) findViewById(Ids.layout_message_only);
        this.messageView = (TextView) findViewById(Ids.tv_message);

        // title and message mode
        this.titleLayout = (LinearLayout) findViewById(Ids.layout_title);
        this.titleView = (TextView) findViewById(Ids.tv_title);
        this.titleMessageView = (TextView) findViewById(Ids.tv_title_message);

        if (hasTitle) {
            this.messageOnlyLayout.setVisibility(View.GONE);
            this.titleLayout.setVisibility(View.VISIBLE);
        } else {
            this.messageOnlyLayout.setVisibility(View.VISIBLE);
            this.titleLayout.setVisibility(View.GONE);
        }

        initDividers();
    }

    /**
     * 多行消息靠左显示，单行消息居中显示
     */
    private void setMessageGravity(TextView messageTextView, String message) {
        float textSize =
                DensityUtils.scaleDimension(context.getResources().getDimension(Dimens.dialog_message_text_size), context);
        // Usable text width is the scaled dialog width minus the scaled message padding on both
        // sides.
        int horizontalSpacing =
                (int) (DensityUtils.scaleDimension(context.getResources().getDimension(Dimens.dialog_width), context)
                        - DensityUtils.scaleDimension(
                                context.getResources().getDimension(Dimens.dialog_message_padding),
                                context
                        ) * 2);
        // One-line reference height, from a short sample string measured the same way as the
        // message.
        int heightOfOneLine = measureTextHeight("cover", textSize, horizontalSpacing);
        int currentHeight = measureTextHeight(message, textSize, horizontalSpacing);
        // With a 40 px line, a one-line message measures 40, leaving remainder 0, so it is
        // centered; a three-line message at 118 leaves 38, above 1, so it is left aligned. A zero
        // reference height also falls through to centered and avoids dividing by zero.
        if (heightOfOneLine > 0 && currentHeight % heightOfOneLine > 1) {
            messageTextView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else {
            messageTextView.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 初始化分隔线
     */
    private void initDividers() {
        // buttonBar, found by the layout_dialog_body id, and buttonContainer share one divider
        // drawable.
        buttonBar.setBackgroundResource(Drawables.dialog_bg);
        Drawable drawable = context.getResources().getDrawable(Drawables.divider);
        buttonBar.setDividerDrawable(drawable);
        positiveButton.setBackgroundResource(Drawables.item_bg_selector);
        negativeButton.setBackgroundResource(Drawables.item_bg_selector);
        buttonContainer.setDividerDrawable(drawable);
    }

    /**
     * Set a positive confirmation button.
     *
     * @param listener the dialog listener
     */
    public void setPositiveButton(View.OnClickListener listener) {
        setPositiveButton(null, listener);
    }

    /**
     * Set a positive confirmation button.
     *
     * @param text the positive button text
     * @param listener the listener for the positive button
     */
    public void setPositiveButton(String text, final View.OnClickListener listener) {
        // A null listener makes the button just cancel the dialog; otherwise the dialog is
        // dismissed and then the listener runs.
        if (listener == null) {
            positiveButton.setOnClickListener(new CancelClickListener());
        } else {
            positiveButton.setOnClickListener(new DismissClickListener(listener));
        }

        // Empty or null text keeps whatever label the layout gives the button.
        if (!TextUtils.isEmpty(text)) {
            positiveButton.setText(text);
        }
    }

    /**
     * Sets the message.
     *
     * @param messageId the new message
     */
    public void setMessage(int messageId) {
        String message = context.getString(messageId);
        setMessage(message);
    }

    /**
     * Sets the message.
     *
     * @param message the new message
     */
    public void setMessage(String message) {
        TextView messageTextView = null;
        if (hasTitle) {
            messageTextView = titleMessageView;
        } else {
            messageTextView = messageView;
        }

        messageTextView.setText(message);

        setMessageGravity(messageTextView, message);
    }

    /**
     * Set a negative button.
     *
     * @param listener the listener for the negative button
     */
    public void setNegativeButton(View.OnClickListener listener) {
        setNegativeButton(null, listener);
    }

    /**
     * Set a negative button.
     *
     * @param text the negative button text
     * @param listener the listener for the negative button
     */
    public void setNegativeButton(String text, final View.OnClickListener listener) {
        if (listener == null) {
            negativeButton.setOnClickListener(new CancelClickListener());
        } else {
            negativeButton.setOnClickListener(new DismissClickListener(listener));
        }

        if (!TextUtils.isEmpty(text)) {
            negativeButton.setText(text);
        }
    }

    /**
     * Sets the title text.
     *
     * @param titleText the new title text
     */
    public void setTitleText(String titleText) {
        // Without the title mode the title view is hidden, so the text is ignored.
        if (!hasTitle) {
            return;
        }

        titleView.setText(titleText);
    }

    /**
     * Hides the button area and shows the custom container. On the first call, the ViewStub
     * inflates layoutResourceId, replaces itself and returns the new view. After that the stub is
     * gone, so the view with the custom_view id is looked up and layoutResourceId is ignored.
     */
    public View setCustomView(int layoutResourceId) {
        // hide button bar
        buttonBar.setVisibility(View.GONE);

        // add custom view
        customContainer.setVisibility(View.VISIBLE);
        ViewStub customViewStub = (ViewStub) findViewById(Ids.stub_custom_view);
        if (customViewStub != null) {
            customViewStub.setLayoutResource(layoutResourceId);
            return customViewStub.inflate();
        } else {
            return findViewById(Ids.custom_view);
        }
    }

    /**
     * Routes the resource title into the title text view rather than the window title, so the same
     * no-op rule applies when there is no title.
     */
    @Override
    public void setTitle(int resId) {
        String title = context.getString(resId);
        setTitleText(title);
    }

    /**
     * The Class DismissClickListener.
     */
    private class DismissClickListener implements View.OnClickListener {

        /** The listener. */
        private View.OnClickListener listener;

        /**
         * Instantiates a new dismiss click listener.
         *
         * @param listener the listener
         */
        public DismissClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        /*
         * (non-Javadoc)
         *
         * @see android.view.View.OnClickListener#onClick(android.view.View)
         */
        @Override
        public void onClick(View v) {
            // auto-dismiss when click
            dismiss();
            // Dismisses before calling the wrapped listener, which gets the clicked button. The
            // wrapped listener is never null, because null listeners get CancelClickListener
            // instead.
            listener.onClick(v);
        }

    }

    /**
     * The Class CancelClickListener.
     */
    private class CancelClickListener implements View.OnClickListener {

        /*
         * (non-Javadoc)
         *
         * @see android.view.View.OnClickListener#onClick(android.view.View)
         */
        @Override
        public void onClick(View v) {
            // Uses cancel, not dismiss, so a cancel listener set on the dialog is notified before
            // it closes.
            cancel();
        }
    }

}
