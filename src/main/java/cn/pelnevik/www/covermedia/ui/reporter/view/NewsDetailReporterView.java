/*
 * Shows a reporter's name, published-article count, avatar and a follow button. bindData fills the
 * views and sets two click paths: the follow button runs LoginManager.checkLogin with a FollowTask
 * built on the same ReporterEntity, and a tap anywhere else opens ReporterHomeActivity with the
 * reporter id. Follow state is expressed only through the button's selected flag.
 */
package cn.pelnevik.www.covermedia.ui.reporter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.reporter.ReporterHomeActivity;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

import com.bingtuan.android.app.R;

/**
 * 定位：消息详情底部的「记者」入口
 */
public class NewsDetailReporterView extends FrameLayout {
    @BindView(R.id.tv_reporter_name)
    TextView tvReporterName;

    // 关注按钮
    @BindView(R.id.image_follow)
    ImageView tvSubscribe;

    @BindView(R.id.img_portrait)
    ImageView imgHeader;

    @BindView(R.id.tv_news_num)
    TextView tv_news_num;


    public NewsDetailReporterView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.item_reporter_news_list, this, true);
        ButterKnife.bind(this, this);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(final ReporterEntity reporterEntity) {
        tvReporterName.setText(reporterEntity.getReporter_name());
        // 该记者发布的消息数
        tv_news_num.setText("发布" + NumberFormatUtils.formatNumber(reporterEntity.getArticle_num()));

        updateFollowState(reporterEntity);
        ImageLoader.getInstance().loadWithSizeNoAnimation(imgHeader.getContext(), reporterEntity.getAvatar(), imgHeader,
                R.mipmap.icon_reporter_head_default, R.mipmap.icon_reporter_head_default);
        // Each bindData replaces both click listeners, so the lambdas always use the latest
        // entity.
        tvSubscribe.setOnClickListener(v -> onFollowClick(reporterEntity, v));
        setOnClickListener(v -> ReporterHomeActivity.invoke(v.getContext(), reporterEntity.getReporter_id()));
    }

    /**
     * 关注记者响应点击事件
     */
    private void onFollowClick(ReporterEntity reporterEntity, View view) {
        followReporter(view.getContext(), reporterEntity);
    }

    /**
     * 关注该记者，验证用户是否登录。
     */
    private void followReporter(Context context, ReporterEntity reporterEntity) {
        LoginManager.getInstance()
                .checkLogin(context, new FollowTask(this, reporterEntity, context));

    }

    public void updateFollowState(ReporterEntity reporterEntity) {
        // Any nonzero is_followed counts as followed; FollowCallback changes only the entity, so
        // the button shows a toggle only after this runs again.
        tvSubscribe.setSelected(reporterEntity.getIs_followed() != 0);
    }
}
