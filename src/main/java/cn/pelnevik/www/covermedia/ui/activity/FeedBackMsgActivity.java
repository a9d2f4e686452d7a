/*
 * Shows the user's past feedback messages and replies as a vertical list, with a button that opens
 * the feedback form. Every resume reloads the history from the server through the shared HTTP
 * manager, so a message sent from the form shows up on return. A loading hint stays up while the
 * request runs and is hidden both in the success callback and in the finish callback. A successful
 * reply with a non-empty list replaces the adapter's items and scrolls to the end of the list.
 * Setting up the screen also sets the help unread count to zero.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.lib.views.utils.ThemeUtils;
import cn.pelnevik.lib.views.view.StatusViewManager;
import cn.pelnevik.www.covermedia.data.entity.FeedBackMsgEntity;
import cn.pelnevik.www.covermedia.data.entity.FeedBackMsgListEntity;
import cn.pelnevik.www.covermedia.manager.UnreadMessageManager;
import cn.pelnevik.www.covermedia.ui.adapter.FeedBackMsgAdapter;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;
import cn.pelnevik.www.covermedia.util.CollectionUtils;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedBackMsgActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.btn_edit_feedback)
    TextView btn_feedback;

    @BindView(R.id.btn_edit_feedback_layout)
    FrameLayout btn_feedback_layout;

    /**
     * Its items are replaced as a whole by each non-empty server reply in loadData.
     */
    private FeedBackMsgAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fbmsg;
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedBackMsgAdapter();
        recyclerView.setAdapter(adapter);
        // The edit button's background follows the day or night theme, which is checked once here.
        btn_feedback.setBackgroundResource(ThemeUtils.isNightMode(this) ? R.drawable.ic_feedback_edit_bg_night : R.drawable.ic_feedback_edit_bg_day);
        btn_feedback_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FeedBackMsgActivity.this, FeedbackActivity.class));
            }
        });
        // The reset happens during setup rather than after the history loads, so the count is
        // cleared even if the request below fails.
        UnreadMessageManager.setHelpUnreadCount(this, 0);
    }

    private void test() {
        List<FeedBackMsgEntity> list = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            FeedBackMsgEntity entity = new FeedBackMsgEntity();
            if (i % 2 == 1) {
                entity.setContent("反馈内容反馈内容反馈内容反馈内容反馈内容反馈内容反馈内容" + i);
                if (i % 4 == 3) {
                    entity.setImg_url(new String[]{"https://images.example/sample/device-2016-12-22-173131.png", "https://images.example/sample/device-2016-05-26-144843.png", "https://images.example/sample/device-2016-05-26-144900.png"});
                }
                if (i % 5 == 1) {
                    entity.setImg_url(new String[]{"https://images.example/sample/device-2016-12-22-173131.png"});
                }
                if (i % 5 == 2) {
                    entity.setImg_url(new String[]{"https://images.example/sample/device-2016-12-22-173131.png", "https://images.example/sample/device-2016-05-26-144843.png"});
                }
            } else {
                if (i % 5 == 2) {
                    entity.setReply("回复内容回复内容回复内容回复内容回复内容回复内容回复内容回复内容回复内容回复内容" + i);
                } else {
                    entity.setReply("回复内容回复" + i);
                }
            }
            list.add(entity);
        }
        adapter.setEntities(list);
        if (adapter.getItemCount() > 1) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not just once at creation, picks up feedback sent from
        // FeedbackActivity when the user comes back.
        loadData();
    }

    private void loadData() {
        // The map stays empty, so the history request sends no fields of its own.
        Map<String, Object> params = new HashMap<String, Object>();
        StatusViewManager.getInstance().showLoadingHint(this, getString(R.string.text_progress_description));
        HttpManager.getInstance().postData("getMyFeedBackHistory", params, FeedBackMsgListEntity.class, new HttpCallback<HttpResultEntity<FeedBackMsgListEntity>>() {
            @Override
            protected void onSuccess(HttpResultEntity<FeedBackMsgListEntity> data) {
                super.onSuccess(data);
                // The hint is hidden before the finishing check so it is cleared even when the
                // activity is closing.
                StatusViewManager.getInstance().hideCurrent(FeedBackMsgActivity.this);
                if (isFinishing()) {
                    return;
                }
                // A null reply, a null payload or an empty list leaves the current items as they
                // are instead of clearing them.
                if (data == null || data.getObject() == null || CollectionUtils.isEmptyList(data.getObject().getList())) {
                    return;
                }
                FeedBackMsgListEntity m = data.getObject();
                adapter.setEntities(m.getList());
                // Scrolling to the item count minus one shows the last entry, so with 30 items
                // that is position 29. A single item needs no scroll.
                if (adapter.getItemCount() > 1) {
                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Hiding the hint here as well covers replies that never reach onSuccess.
                StatusViewManager.getInstance().hideCurrent(FeedBackMsgActivity.this);
            }
        });
    }
}
