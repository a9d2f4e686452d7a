/*
 * Full-screen popup that lets the user pick dislike reasons for a news item and posts them to the
 * server. The reason strings come from setReasonsText and are shown in a two-column grid. Tapping
 * one toggles it in selectedReasons, which both the holder binding and submitDislike read. The
 * submit button sends the request and dismisses the popup at once, and the result reaches the
 * DislikeCallback set by bindCallback, together with the position stored there.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DeleteOptionPopup extends PopupWindow {

    private ReasonAdapter reasonAdapter;
    private List<String> selectedReasons;
    /**
     * List position of the item the popup acts on; it stays -1 until bindCallback stores one, and
     * is passed back unchanged on success.
     */
    int position = -1;
    private DislikeCallback callback;

    public DeleteOptionPopup(Context context, final long newsId) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.vw_news_list_delete_option_popup, null);
        setContentView(contentView);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        RecyclerView optionsList = contentView.findViewById(R.id.options_list);
        reasonAdapter = new ReasonAdapter();
        optionsList.setAdapter(reasonAdapter);
        optionsList.setLayoutManager(new GridLayoutManager(context, 2));
        contentView.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                submitDislike(newsId);
                dismiss();
            }
        });
        selectedReasons = new ArrayList<>();

        // A tap released above the top of the container dismisses the popup; returning true
        // consumes every touch on the backdrop, including taps inside the container area.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                View container = contentView.findViewById(R.id.pop_window_container);

                int top = container.getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        DeleteOptionPopup.this.dismiss();
                    }
                }
                return true;
            }
        });

        // The background is picked once at construction, so a theme change while the popup exists
        // is not reflected.
        boolean isDarkTheme = ThemeUtils.isNightMode(getPopupContext());
        ViewGroup parent = contentView.findViewById(R.id.pop_window_container);
        parent.setBackgroundResource(isDarkTheme ? R.drawable.delete_popup_window_night_bg : R.drawable.delete_popup_window_bg);
    }

    private Context getPopupContext() {
        return getContentView().getContext();
    }

    private class ReasonAdapter extends RecyclerView.Adapter<ReasonViewHolder> {

        List<String> reasons = new ArrayList<>();

        @Override
        public int getItemCount() {
            return reasons.size();
        }

        @Override
        public void onBindViewHolder(ReasonViewHolder viewHolder, int position) {
            viewHolder.bind(reasons.get(position));
        }

        @Override
        public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReasonViewHolder(LayoutInflater.from(getPopupContext()).inflate(R.layout.vw_delete_item, null));
        }

        void addReasons(String[] items) {
            Collections.addAll(reasons, items);
        }
    }

    private class ReasonViewHolder extends RecyclerView.ViewHolder {

        ReasonViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Selection is keyed by the reason string, so the background is recomputed from
         * selectedReasons on every bind and survives view recycling; two equal reason strings
         * share one selected state.
         */
        public void bind(final String reason) {
            final TextView text = itemView.findViewById(R.id.text);
            text.setText(reason);
            text.setBackgroundResource(isSelected(reason) ? R.drawable.delete_item_selected_bg : R.drawable.delete_item_bg);
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedReasons.contains(reason)) {
                        selectedReasons.remove(reason);
                        text.setBackgroundResource(R.drawable.delete_item_bg);
                    } else {
                        selectedReasons.add(reason);
                        text.setBackgroundResource(R.drawable.delete_item_selected_bg);
                    }
                }
            });
        }
    }

    private boolean isSelected(String reason) {
        for (String s : selectedReasons) {
            if (reason.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Selected reasons are joined in tap order, each followed by a comma, and the fixed closing
     * label is appended: selecting A then B sends "A,B," followed by that label, and an empty
     * selection sends the label alone.
     */
    private void submitDislike(final long newsId) {
        StringBuilder builder = new StringBuilder();
        for (String r : selectedReasons) {
            builder.append(r);
            builder.append(",");
        }
        String reason = builder.append("不感兴趣").toString();
        HashMap<String, Object> params = new HashMap<>();
        params.put("news_id", newsId);
        params.put("dislike_reason", reason);
        // callback is only ever set by bindCallback, so bindCallback must be called before the
        // submit button can be tapped.
        callback.onStart();
        HttpManager.getInstance().postData("delDislikeNews", params, Object.class, new HttpCallback<HttpResultEntity<Object>>() {

            @Override
            protected void onSuccess(HttpResultEntity<Object> object) {
                super.onSuccess(object);
                // Reports the position stored by bindCallback, not any value taken from the
                // response.
                callback.onDislikeSuccess(position);
            }

            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                callback.onDislikeFailure();
            }

            @Override
            protected void onFinish() {
                super.onFinish();
            }
        });
    }

    public void setReasonsText(String reasonText) {
        // Reasons load only once: empty input, or a list that already holds reasons, leaves the
        // adapter unchanged. Example: "a,b" adds the two items a and b, in that order.
        if (TextUtils.isEmpty(reasonText) || !CollectionUtils.isEmptyList(reasonAdapter.reasons)) {
            return;
        }
        String[] s = reasonText.split(",");
        reasonAdapter.addReasons(s);
    }

    /**
     * Both values are read later, inside the request callbacks of submitDislike.
     */
    public void bindCallback(int position, DislikeCallback callback) {
        this.position = position;
        this.callback = callback;
    }

    public interface DislikeCallback {

        void onStart();

        void onDislikeSuccess(int position);

        void onDislikeFailure();
    }
}
