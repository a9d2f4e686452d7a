/*
 * Builds a confirm/cancel dialog from dialog_common. The message goes either into a titled block
 * or an untitled one, chosen once by the hasTitle constructor flag. The constructor inflates the
 * layout, caches the views, toggles the two blocks and applies a day or night background; callers
 * then set the message, title and buttons before show. Setting a message also measures the text to
 * choose between centered and left alignment. inflateContent replaces the message area with a
 * custom layout placed through a ViewStub.
 */
package cn.pelnevik.www.covermedia.ui.widget;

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

import cn.pelnevik.lib.record.R;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

public class CoverDialog extends Dialog {
	/**
	 * The constructor's context; it is used for string, dimension and drawable lookups and for the
	 * night-mode check.
	 */
	private Context context;
	
	private RelativeLayout rootLayout;
	private LinearLayout backgroundLayout;
	private LinearLayout contentLayout;
	private LinearLayout buttonLayout;
	private Button cancelButton;
	private Button confirmButton;
	
	private LinearLayout noTitleLayout;
	private TextView noTitleContent;

	private LinearLayout withTitleLayout;
	private TextView titleText;
	private TextView valueText;

	/**
	 * The last message set; show hides valueText when it is null or empty.
	 */
	private String message;
	/**
	 * Fixed at construction; it selects which TextView setMessage writes to and whether
	 * setTitleText does anything.
	 */
	private boolean hasTitle;

    public CoverDialog(Context context, boolean hasTitle) {
    	super(context, R.style.MyTheme_CustomDialog);
    	// The content must be set before initViews, which looks up every view in this layout.
    	setContentView(com.bingtuan.android.app.R.layout.dialog_common);
    	this.context = context;
		// Must be assigned before initViews, which reads it to toggle the two message blocks.
		this.hasTitle = hasTitle;
    	initViews();
    }
    
    private void initViews() {
		rootLayout = (RelativeLayout) findViewById(com.bingtuan.android.app.R.id.layout_all);
    	backgroundLayout = (LinearLayout) findViewById(R.id.layout_background);
    	contentLayout = (LinearLayout) findViewById(com.bingtuan.android.app.R.id.layout_user);
    	buttonLayout = (LinearLayout) findViewById(com.bingtuan.android.app.R.id.dialog_button);
    	cancelButton = (Button) findViewById(com.bingtuan.android.app.R.id.button_cancel);
    	confirmButton = (Button) findViewById(com.bingtuan.android.app.R.id.button_confirm);

		noTitleLayout = findViewById(com.bingtuan.android.app.R.id.layout_no_title);
		noTitleContent = findViewById(com.bingtuan.android.app.R.id.content_no_title);

		withTitleLayout = findViewById(com.bingtuan.android.app.R.id.layout_with_title);
		titleText = findViewById(com.bingtuan.android.app.R.id.content_title);
		valueText = findViewById(com.bingtuan.android.app.R.id.content_value);

		if(hasTitle){
			noTitleLayout.setVisibility(View.GONE);
			withTitleLayout.setVisibility(View.VISIBLE);
		}else {
			noTitleLayout.setVisibility(View.VISIBLE);
			withTitleLayout.setVisibility(View.GONE);
		}

		applyTheme();
    }

	/**
	 * Measures how tall the text would be when wrapped to maxWidth, using a throwaway TextView at
	 * the given pixel size. The UNSPECIFIED height spec lets the result grow with each extra line.
	 */
	private int measureTextHeight(String text, float textSize, int maxWidth) {
		TextView textView = new TextView(getContext());
		textView.setText(text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

		// AT_MOST makes the text wrap at maxWidth instead of growing wider.
		int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST);
		int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		textView.measure(widthMeasureSpec, heightMeasureSpec);
		return textView.getMeasuredHeight();
	}

	// Left-align text that wraps onto several lines, center single-line text
	private void adjustGravity(TextView textView, String text) {
		// The text size and the available width come from the XL and dialog dimension resources,
		// each passed through DensityUtils2.convertDimension.
		float textSize = DensityUtils2.convertDimension(context.getResources()
				.getDimension(R.dimen.XL));
		// The available width is the dialog width minus the content margin on both sides; for
		// example, a width of 300 with margins of 20 gives 260.
		int maxWidth = (int) (DensityUtils2.convertDimension(context.getResources().
				getDimension(R.dimen.dialog_width)) - DensityUtils2.convertDimension(context.getResources().
				getDimension(R.dimen.dialog_content_margin_edge)) * 2);
		// Height of a single line, measured with a short sample word at the same size and width.
		int lineHeight = measureTextHeight("cover", textSize, maxWidth);
		int actualHeight = measureTextHeight(text, textSize, maxWidth);
		int textGravity = Gravity.CENTER;
		// A remainder above 1 pixel is taken to mean the text spans more than one line. With a 40
		// px line, a height of 40 leaves remainder 0 and stays centered, while 76 leaves 36 and is
		// left-aligned. The lineHeight check avoids dividing by zero.
		if (lineHeight > 0 && actualHeight % lineHeight > 1) {
			textGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
		}
		textView.setGravity(textGravity);
	}
    
    /**
     * Checked once, when the dialog is built; the background rows and the button row share the
     * same divider drawable.
     */
    private void applyTheme() {
    	if(ThemeUtils.isNightMode(context)) {
    		backgroundLayout.setBackgroundResource(com.bingtuan.android.app.R.drawable.dialog_bg_night);
    		Drawable dialogDrawable = context.getResources().getDrawable(com.bingtuan.android.app.R.drawable.dialog_divider_night);
            backgroundLayout.setDividerDrawable(dialogDrawable);
            cancelButton.setBackgroundResource(com.bingtuan.android.app.R.drawable.dialog_button_bg_night);
            confirmButton.setBackgroundResource(com.bingtuan.android.app.R.drawable.dialog_button_bg_night);
            buttonLayout.setDividerDrawable(dialogDrawable);
    	}
    	else {
    		backgroundLayout.setBackgroundResource(com.bingtuan.android.app.R.drawable.dialog_bg_day);
    		Drawable dialogDrawable = context.getResources().getDrawable(com.bingtuan.android.app.R.drawable.dialog_divider_day);
            backgroundLayout.setDividerDrawable(dialogDrawable);
            cancelButton.setBackgroundResource(com.bingtuan.android.app.R.drawable.dialog_button_bg_day);
            confirmButton.setBackgroundResource(com.bingtuan.android.app.R.drawable.dialog_button_bg_day);
            buttonLayout.setDividerDrawable(dialogDrawable);
    	}
    }

	public void hideConfirmButton(){
		confirmButton.setVisibility(View.GONE);
	}
    
    public void setCancelListener(View.OnClickListener listener) {
    	// Null text keeps the label from the layout.
    	setCancelButton(null, listener);
    }
    
    public void setCancelButton(String cancel, View.OnClickListener listener) {
    	// Without a listener the button cancels the dialog, which notifies any OnCancelListener.
    	// With a listener it dismisses first and then calls the listener.
    	if(listener == null) {
    		cancelButton.setOnClickListener(new CancelClickListener());
    	}
    	else {
    		cancelButton.setOnClickListener(new DismissClickListener(listener));
    	}
    	// Null or empty text leaves the existing label unchanged.
    	if(!TextUtils.isEmpty(cancel)) {
            cancelButton.setText(cancel);
        }
    }
    
    public void setMessage(int message) {
        // Resolved through the constructor's context and then handled like a string message.
        this.message = context.getString(message);
    	setMessage(this.message);
    }

    public void setMessage(String message) {
    	this.message = message;
		String context = this.message;
		// valueText is used in the titled block and noTitleContent otherwise.
		TextView textView = hasTitle ? valueText : noTitleContent;
		textView.setText(context);
		// Alignment is recomputed for each new message, after the text is set.
		adjustGravity(textView, context);
    }

    public void setBackgroundRes(int res) {
    	// rootLayout is null when layout_all is not found, and then the call does nothing.
    	if (rootLayout != null) {
			rootLayout.setBackground(getContext().getResources().getDrawable(res));
		}
	}
    
    public void setConfirmListener(View.OnClickListener listener) {
    	setConfirmButton(null, listener);
    }
    
    public void setConfirmButton(String confirm, View.OnClickListener listener) {
    	// Same rules as setCancelButton: a null listener cancels, and otherwise the dialog is
    	// dismissed and then the callback runs.
    	if(listener == null) {
    		confirmButton.setOnClickListener(new CancelClickListener());
    	}
    	else {
			confirmButton.setOnClickListener(new DismissClickListener(listener));
    	}
    	if(!TextUtils.isEmpty(confirm)) {
            confirmButton.setText(confirm);
        }
    }

    public void setTitleText(String title){
		// Ignored for dialogs built without the title block.
		if (!hasTitle) return;
		titleText.setText(title);
	}
    
    public View inflateContent(int layoutResId) {
    	// Hides the message block and shows the custom content container in its place.
    	backgroundLayout.setVisibility(View.GONE);
    	contentLayout.setVisibility(View.VISIBLE);
		ViewStub stub = (ViewStub) findViewById(com.bingtuan.android.app.R.id.content_stub);
		// A ViewStub removes itself from the hierarchy when it inflates, so later calls find no
		// stub; they ignore layoutResId and return the content_stub_holder view.
		if (stub != null) {
			stub.setLayoutResource(layoutResId);
			return stub.inflate();
		}
		return findViewById(com.bingtuan.android.app.R.id.content_stub_holder);
    }

    @Override
    public void setTitle(int titleId) {
        // Routes the framework title call into the custom title view, so it does nothing when
        // hasTitle is false.
        setTitleText(context.getString(titleId));
    }
    
    @Override
    public void show() {
    	// Checked at show time, so the value line is also hidden when setMessage was never called.
    	if(TextUtils.isEmpty(message)) {
            valueText.setVisibility(View.GONE);
        }
		super.show();
    }
    
    /**
     * Wraps a caller's listener so the dialog is dismissed before the caller's code runs.
     */
    private class DismissClickListener implements View.OnClickListener {
    	private View.OnClickListener listener;
    	
    	public DismissClickListener(View.OnClickListener listener) {
    		this.listener = listener;
    	}
    	
		@Override
		public void onClick(View v) {
			CoverDialog.this.dismiss();
			listener.onClick(v);
		}
    	
    }
    
    /**
     * Used when no listener is given; it cancels rather than dismisses, so cancel listeners are
     * notified.
     */
    private class CancelClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			CoverDialog.this.cancel();
		}
    	
    }
}
