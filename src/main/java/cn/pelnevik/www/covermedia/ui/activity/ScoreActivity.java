/*
 * Shows the user's points, the sign-in streak and the point tasks, reloaded from two requests.
 * onResume() and every ScoreTaskEvent run loadTasks() ("getOperationParm") and loadSign()
 * ("getUserSign"). The first fills the totals, the explain text and the task list, and the second
 * passes its result through showSign() into the streak row. The sign-in button only calls
 * ScoreTaskManager, and the screen updates once the event comes back. Both callbacks check
 * isFinishing(), so a late answer never writes to a closed screen.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.http.HttpCallback;
import app.download.http.HttpManager;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreSignEntity;
import cn.pelnevik.www.covermedia.data.entity.ScoreTaskEntity;
import cn.pelnevik.www.covermedia.event.ScoreTaskEvent;
import cn.pelnevik.www.covermedia.manager.ScoreTaskManager;
import cn.pelnevik.www.covermedia.ui.adapter.ScoreSignAdapter;
import cn.pelnevik.www.covermedia.ui.adapter.ScoreTaskAdapter;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The points centre (layout activity_score): total and today's points, the sign-in streak with the
 * points of each day, and the tasks that earn points.
 */
public class ScoreActivity extends BaseActivity {

    private TextView mTotalNum;
    private TextView mTodayNum;
    private TextView mSignTitle;
    private TextView mSignDetail;
    private TextView mSignCountTime;
    private ScoreSignAdapter signAdapter;
    private ScoreTaskAdapter taskAdapter;
    /**
     * Explain text from the last successful loadTasks(); it is null until then, so the explain
     * button does nothing at first.
     */
    private String operationIntro;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_score;
    }

    @Override
    protected void initViews() {
        mTotalNum = findViewById(R.id.txt_score_total_num);
        mTodayNum = findViewById(R.id.txt_score_today_num);
        mSignTitle = findViewById(R.id.txt_score_sign_title);
        mSignDetail = findViewById(R.id.txt_score_sign_detail);
        mSignCountTime = findViewById(R.id.txt_score_sign_count_time);
        ImageView back = findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.txt_score_btn_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExplain();
            }
        });

        // The day's sign-in; the new score comes back as a ScoreTaskEvent.
        findViewById(R.id.img_score_btn_sign).setOnClickListener(v -> ScoreTaskManager.getInstance().onCheckIn());

        RecyclerView signList = findViewById(R.id.recycler_sign_record);
        // The sign record is a horizontal row of day entries.
        signList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        signAdapter = new ScoreSignAdapter(this);
        signList.setAdapter(signAdapter);

        RecyclerView taskList = findViewById(R.id.recycler_score_task);
        taskList.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new ScoreTaskAdapter(this);
        taskList.setAdapter(taskAdapter);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the points after returning from a screen where a
        // task was done.
        super.onResume();
        loadTasks();
        loadSign();
    }

    private void showExplain() {
        if (TextUtils.isEmpty(operationIntro)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(operationIntro)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private void loadTasks() {
        HttpManager.getInstance().request("getOperationParm", new HashMap<String, Object>(), ScoreTaskEntity.class,
                new HttpCallback<HttpResultEntity<ScoreTaskEntity>>() {
                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        // On failure both totals show "--"; the task list and the explain text
                        // keep their earlier values.
                        if (!isFinishing()) {
                            mTotalNum.setText("--");
                            mTodayNum.setText("--");
                        }
                    }

                    @Override
                    protected void onSuccess(HttpResultEntity<ScoreTaskEntity> entity) {
                        if (isFinishing() || entity == null || entity.getObject() == null) {
                            return;
                        }
                        ScoreTaskEntity task = entity.getObject();
                        mTotalNum.setText(String.valueOf(task.getIntegralSum()));
                        mTodayNum.setText(String.valueOf(task.getIntegralToday()));
                        operationIntro = task.getOperationIntro();
                        // A null rule list leaves the task list as it was instead of clearing it.
                        if (task.getOperationRules() != null) {
                            taskAdapter.setData(task.getOperationRules());
                        }
                    }
                });
    }

    private void loadSign() {
        // No failure handler is overridden here, so on a failed request this class leaves the sign
        // section as last shown.
        HttpManager.getInstance().request("getUserSign", new HashMap<String, Object>(), ScoreEntity.class,
                new HttpCallback<HttpResultEntity<ScoreEntity>>() {
                    @Override
                    protected void onSuccess(HttpResultEntity<ScoreEntity> entity) {
                        if (isFinishing() || entity == null || entity.getObject() == null) {
                            return;
                        }
                        showSign(entity.getObject());
                    }
                });
    }

    /**
     * MAIN mode delivers on the main thread whatever thread posts the event; both sections are
     * fetched again rather than patched from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewEvent(ScoreTaskEvent event) {
        loadTasks();
        loadSign();
    }

    /**
     * One entry per day of the sign-in rules; the days of the current streak are marked signed.
     */
    private void showSign(ScoreEntity score) {
        int continuous = score.getContinuous();
        mSignTitle.setText(getString(R.string.score_task_sign));
        mSignDetail.setText(score.getSignTip());
        mSignCountTime.setText(String.valueOf(continuous));
        List<ScoreSignEntity> signs = new ArrayList<>();
        // The rule list is untyped: each entry that is a Number gives that day's points, and any
        // other entry counts as 0.
        List<?> rules = score.getUserSignRuleList();
        if (rules != null) {
            for (int i = 0; i < rules.size(); i++) {
                Object rule = rules.get(i);
                int points = rule instanceof Number ? ((Number) rule).intValue() : 0;
                // Entry i is signed when i < continuous; for example, continuous 3 over seven
                // rules marks entries 0, 1 and 2, a streak longer than the list marks all of them,
                // and 0 or less marks none.
                signs.add(new ScoreSignEntity(points, i < continuous));
            }
        }
        // A new list is built on every call, so entries never pile up across reloads.
        signAdapter.setScoreSigns(signs);
    }
}
