/*
 * Shows a selectable list of strings from an array resource inside a day- or night-themed dialog.
 * The constructor inflates dialog_list, looks up the views and picks the theme from a stored
 * preference. setItems then installs an ItemAdapter and a click handler that dismisses the dialog
 * before reporting the chosen position. The title view is hidden whenever its text is empty.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.pelnevik.lib.record.R;
import cn.pelnevik.lib.common.manager.PreferenceUtils;

public class CoverListDialog extends Dialog {
	private Context context;
	
	private LinearLayout backgroundLayout;
	private TextView hintText;
	private TextView titleText;
	private ListView listView;
	
	/**
	 * Replaced on each setItems call.
	 */
	private ItemAdapter adapter;
	
	public CoverListDialog(Context context) {
		super(context, R.style.MyTheme_CustomDialog);
		setContentView(com.bingtuan.android.app.R.layout.dialog_list);
		this.context = context;
		initViews();
	}
	
	private void initViews() {
		backgroundLayout = (LinearLayout) findViewById(R.id.layout_background);
		hintText = (TextView) findViewById(com.bingtuan.android.app.R.id.dialog_hint);
		titleText = (TextView) findViewById(com.bingtuan.android.app.R.id.dialog_title);
		listView = (ListView) findViewById(com.bingtuan.android.app.R.id.list_items);
		
		applyTheme();
	}
	
	private void applyTheme() {
		Drawable dividerDrawable;
		
		// Night mode comes from the stored theme preference, which defaults to day when it was
		// never set.
		if(PreferenceUtils.getBoolean(getContext(), context.getString(R.string.preference_theme_is_night), false)) {
			backgroundLayout.setBackgroundResource(com.bingtuan.android.app.R.drawable.dialog_bg_night);
			dividerDrawable = context.getResources().getDrawable(com.bingtuan.android.app.R.drawable.dialog_divider_night);
			
		}
		else {
			backgroundLayout.setBackgroundResource(com.bingtuan.android.app.R.drawable.dialog_bg_day);
			dividerDrawable = context.getResources().getDrawable(com.bingtuan.android.app.R.drawable.dialog_divider_day);
		}
		// The same divider drawable separates the dialog sections and the list rows.
		backgroundLayout.setDividerDrawable(dividerDrawable);
		listView.setDivider(dividerDrawable);
	}
	
	/**
	 * Call this before show so the list has rows. Every item click calls listener, passing a null
	 * DialogInterface and the row position; for example, tapping the third row reports 2.
	 */
	public void setItems(int res, final DialogInterface.OnClickListener listener) {
		CharSequence[] items = context.getResources().getTextArray(res);
		adapter = new ItemAdapter(context, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CoverListDialog.this.dismiss();
				listener.onClick(null, position);
			}
		});
	}
	
	/**
	 * Null or empty text clears the view and removes it from the layout with GONE; otherwise the
	 * text is set and the view is shown.
	 */
	public void setTextOrHide(TextView textView, String text) {
		int visibility = View.VISIBLE;
		if(!TextUtils.isEmpty(text)) {
			textView.setText(text);
			visibility = View.VISIBLE;
		}
		else {
			textView.setText("");
			visibility = View.GONE;
		}
		textView.setVisibility(visibility);
	}
	
	public void setTitleText(String title) {
		setTextOrHide(titleText, title);
	}
	
	@Override
	public void setTitle(int titleId) {
		// Lets the framework's setTitle(int) use the custom title view, which is hidden if the
		// resource string is empty.
		setTitleText(context.getString(titleId));
	}
	
	private static class ItemAdapter extends BaseAdapter {
		private Context context;
		private CharSequence[] items;
		private LayoutInflater inflater;
		
		public ItemAdapter(Context context, CharSequence[] items) {
			this.context = context;
			this.items = items;
			inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			// The row count equals the length of the resource array.
			return items.length;
		}

		/**
		 * Rows carry no item objects or stable ids, so clicks are identified only by position.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			ItemViewHolder holder;
			// A recycled row reuses the holder stored in its tag, so findViewById runs once per
			// created row.
			if(convertView == null) {
				holder = new ItemViewHolder();
				view = inflater.inflate(com.bingtuan.android.app.R.layout.dialog_list_item, null);
				holder.textView = (TextView) view.findViewById(com.bingtuan.android.app.R.id.item_text);
				view.setTag(holder);
			}
			else {
				view = convertView;
				holder = (ItemViewHolder) view.getTag();
			}
			
			holder.textView.setText(items[position]);
			// The theme preference is read again for each bound row, so redrawn rows follow the
			// current setting.
			if(PreferenceUtils.getBoolean(context, context.getString(R.string.preference_theme_is_night), false)) {
				holder.textView.setBackgroundResource(com.bingtuan.android.app.R.drawable.dialog_button_bg_night);
			}
			else {
				holder.textView.setBackgroundResource(com.bingtuan.android.app.R.drawable.dialog_button_bg_day);
			}
			
			return view;
		}
		
	}
	
	/**
	 * Caches a row's text view in the view's tag.
	 */
	private static class ItemViewHolder {
		public TextView textView;
	}
}
