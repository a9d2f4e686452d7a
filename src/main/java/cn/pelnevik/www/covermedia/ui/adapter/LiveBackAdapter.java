/*
 * Lists LiveBackPoint entries, each row showing a description and either an h:mm:ss time or a
 * fixed text when aspect_time is 0. One row at a time is marked as selected, with a visible play
 * icon and r2-coloured text, while the others hide the icon and use b3. Tapping an unselected row
 * refreshes the list and posts that point on the default EventBus, then records it as selected.
 * setPoints replaces the list contents and refreshes.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pelnevik.www.covermedia.data.entity.LiveBackPoint;
import cn.pelnevik.lib.views.utils.ThemeUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveBackAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Index into points; starting at 1 means the second row shows as selected until the user taps
     * another.
     */
    private int selectedPosition = 1;
    /**
     * Owned by the adapter; setPoints copies entries into it, so the caller's list object is not
     * kept.
     */
    List<LiveBackPoint> points = new ArrayList<>();

    public LiveBackAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Splits a second count into hours, minutes and seconds: for 3725, m = 62 % 60 = 2, h = 1, s =
     * 3725 - 120 - 3600 = 5, giving "1:02:05". Hours are not padded or wrapped.
     */
    private String formatTime(int seconds) {
        int m = seconds / 60 % 60;
        int h = seconds / 60 / 60;
        int s = seconds - m * 60 - h * 60 * 60;
        return h + ":" + String.format("%02d", m) + ":" + String.format("%02d", s);
    }

    public void setPoints(List<LiveBackPoint> points) {
        // Clearing and refilling the same list keeps the reference read by getView; a null
        // argument would make addAll throw.
        this.points.clear();
        this.points.addAll(points);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return points.size();
    }

    @Override
    public Object getItem(int i) {
        return points.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LiveBackViewHolder holder;
        // Child views are looked up once, when a row is inflated, and cached in the row's tag for
        // reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_live_back_layout, parent, false);
            holder = new LiveBackViewHolder();
            holder.descView = convertView.findViewById(R.id.live_back_desc);
            holder.timeView = convertView.findViewById(R.id.live_back_time);
            holder.playView = convertView.findViewById(R.id.live_back_play);
            holder.layout = convertView.findViewById(R.id.live_back_layout);
            convertView.setTag(holder);
        } else {
            holder = (LiveBackViewHolder) convertView.getTag();
        }

        final LiveBackPoint point = points.get(position);

        // The background is set on every bind so recycled rows follow the current day or night
        // mode.
        if (cn.pelnevik.lib.views.utils.ThemeUtils.isNightMode(convertView.getContext())) {
            holder.layout.setBackgroundResource(R.drawable.live_back_item_bg_night);
        } else {
            holder.layout.setBackgroundResource(R.drawable.live_back_item_bg_day);
        }
        if (selectedPosition == position) {
            holder.playView.setVisibility(View.VISIBLE);
            holder.descView.setTextColor(ThemeUtils.getAttrColor(context, R.attr.r2));
            holder.timeView.setTextColor(ThemeUtils.getAttrColor(context, R.attr.r2));
        } else {
            holder.playView.setVisibility(View.INVISIBLE);
            holder.descView.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b3));
            holder.timeView.setTextColor(ThemeUtils.getAttrColor(context, R.attr.b3));
        }
        // An aspect_time of 0 shows the fixed string resource instead of "0:00:00".
        if (point.aspect_time == 0){
            holder.timeView.setText(R.string.text_point_all);
        }  else {
            holder.timeView.setText(formatTime(point.aspect_time));
        }
        holder.descView.setText(point.aspect_desc);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected row does nothing. The ListView rebinds on its next
                // layout pass, after selectedPosition has been updated below, so the redraw shows
                // the new selection.
                if (selectedPosition != position) {
                    notifyDataSetChanged();
                    EventBus.getDefault().post(point);
                }
                selectedPosition = position;
            }
        });
        return convertView;
    }

    /**
     * Caches the four child views of one row and is stored as that row's tag.
     */
    class LiveBackViewHolder {
        private TextView descView;
        private TextView timeView;
        private ImageView playView;
        private LinearLayout layout;
    }
}
