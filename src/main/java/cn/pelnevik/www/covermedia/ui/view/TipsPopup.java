/*
 * Full-screen popup showing an expandable list of tips, with one group per text and group titles
 * given as a map keyed by index. A tap released above the content container dismisses it, and the
 * popup consumes every touch on its backdrop.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import cn.pelnevik.www.covermedia.ui.adapter.TipsAdapter;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.AsyncExpandableListView;
import cn.pelnevik.www.covermedia.ui.widget.eventlist.TipsGroupMap;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.List;

public class TipsPopup extends PopupWindow {
    private TipsAdapter adapter;

    public TipsPopup(Context context, HashMap<Integer, String> titles, List<String> texts) {
        super(context);
        if (titles == null || titles.size() > 0) {
            this.dismiss();
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.vw_event_tips_popup, null);
        setContentView(contentView);
        AsyncExpandableListView tipList = contentView.findViewById(R.id.tips_list);

        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                View container = contentView.findViewById(R.id.pop_window_container);

                int top = container.getTop();
                int y = (int) motionEvent.getY();
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        TipsPopup.this.dismiss();
                    }
                }
                return true;
            }
        });

        adapter = new TipsAdapter(context);
        tipList.setAdapter(adapter);
        fillTips(titles, texts);
    }

    /**
     * Each text becomes a group keyed by its position in the list, so texts ["x","y"] give groups
     * 0 and 1, which line up with those keys in titles. A null texts list throws in the loop.
     */
    void fillTips(HashMap<Integer, String> titles, List<String> texts) {

        TipsGroupMap<String, String> map = new TipsGroupMap<>();
        int i = 0;
        for (String text : texts) {
            map.createGroup(i++).setData(text);
        }
        adapter.setTips(titles);
        adapter.setGroups(map);
    }
}
