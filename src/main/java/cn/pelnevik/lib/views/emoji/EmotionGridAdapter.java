/*
 * Renders emotion entities in a grid, picking one of three item layouts by each entity's type and
 * forwarding clicks to an optional listener. The entity type doubles as the adapter view type, so
 * a recycled view always comes back with a holder filled for its own layout.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;

public class EmotionGridAdapter extends DataListAdapter<EmotionEntity> {

	private LayoutInflater inflater;

	private OnEmotionClickListener onEmotionClick;

	public EmotionGridAdapter(Context context) {
		super(context);
		inflater = LayoutInflater.from(context);
	}

	public OnEmotionClickListener getOnEmotionClick() {
		return onEmotionClick;
	}

	public void setOnEmotionClick(OnEmotionClickListener onEmotionClick) {
		this.onEmotionClick = onEmotionClick;
	}

	@Override
	public int getViewTypeCount() {
		// Entity types serve directly as view-type indices, so every type in the data must lie
		// between 0 and 4.
		return 5;
	}

	@Override
	public int getItemViewType(int position) {
		return getItems().get(position).getType();
	}

	// Type 1 is text, 2 and 3 are icons, 4 is an image with a caption.
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final EmotionEntity emotion = getItems().get(position);
		ViewHolder holder;
		View view = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// Any type other than 1 or 4 falls to the icon layout, so types 2 and 3 share it.
			switch (emotion.getType()) {
				case 4:
					view = inflater.inflate(LayoutIds.emotion_item_emoji, null);
					holder.emojiView = (ImageView) view.findViewById(ViewIds.emotion_image);
					holder.captionView = (TextView) view.findViewById(ViewIds.emotion_caption);
					break;
				case 1:
					view = inflater.inflate(LayoutIds.emotion_item_text, null);
					holder.textView = (TextView) view.findViewById(ViewIds.emotion_text);
					break;
				default:
					view = inflater.inflate(LayoutIds.emotion_item_icon, null);
					holder.iconView = (ImageView) view.findViewById(ViewIds.emotion_icon);
					break;
			}
			// The holder kept in the tag lets a recycled view skip the findViewById lookups.
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		// Binding runs for fresh and recycled views alike, and each case touches only the holder
		// fields that its layout filled in.
		switch (emotion.getType()) {
			case 1:
				holder.textView.setText(emotion.getValue());
				break;
			case 2:
			case 3:
				holder.iconView.setImageResource(emotion.getRes());
				break;
			case 4:
				holder.emojiView.setImageResource(emotion.getRes());
				holder.captionView.setText(emotion.getValue());
				break;
		}
		// A new listener is set on each bind so the captured entity matches this position. The
		// outer listener is read at click time, so one set later still applies.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getOnEmotionClick() != null) {
					getOnEmotionClick().onClick(emotion);
				}
			}

		});
		return view;
	}

	/**
	 * Only the fields for the inflated layout are assigned; the others stay null.
	 */
	public static class ViewHolder {
		public TextView textView;
		public ImageView iconView;
		public ImageView emojiView;
		public TextView captionView;
	}

}
