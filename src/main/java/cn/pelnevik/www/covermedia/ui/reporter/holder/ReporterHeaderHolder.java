package cn.pelnevik.www.covermedia.ui.reporter.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ExpandCollectStatus;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

import com.bingtuan.android.app.R;

/**
 * Binds the reporter home header: portrait, name, counts, follow state, and a brief that can fold
 * to two lines. expandStatus keeps the fold state between binds. bind reads it to decide whether
 * to measure the brief again, checkBriefLines sets it after layout, and clicks on the toggle
 * change it. Follow clicks pass a HeaderFollowTask for the entity stored by bind to
 * LoginManager.checkLogin.
 */
public class ReporterHeaderHolder extends ButterKnifeViewHolder {
    @BindView(R.id.img_portrait)
    AppCompatImageView imgPortrait;
    @BindView(R.id.image_follow)
    ImageView imageFollow;
    @BindView(R.id.tv_reporter_name)
    TextView tvReporterName;
    @BindView(R.id.tvBrief)
    TextView tvBrief;
    @BindView(R.id.tvExpandCollect)
    TextView tvExpandCollect;
    @BindView(R.id.tv_news_num)
    TextView tvNewsNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;


    /**
     * Set by bind; a follow click that comes before any bind passes null to the task.
     */
    private ReporterEntity entity;

    /**
     * Must be non-null when bind runs, because a switch on a null enum throws
     * NullPointerException.
     */
    private ExpandCollectStatus expandStatus;

    public ReporterHeaderHolder(View view, ExpandCollectStatus status) {
        super(view);
        expandStatus = status;
    }


    private void startFollow(Context context, ReporterEntity entity) {
        LoginManager.getInstance().checkLogin(context, new HeaderFollowTask(this, entity, context));
    }

    @OnClick({R.id.image_follow, R.id.tvExpandCollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_follow:
                startFollow(view.getContext(), entity);
                break;
            case R.id.tvExpandCollect:
                // Selected means folded: the label shows "展开" and the brief is limited to two
                // lines. Unselected shows every line, with the label "收起".
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    tvExpandCollect.setText("展开");
                    tvBrief.setMaxLines(2);
                    expandStatus = ExpandCollectStatus.VISIBLE_EXPAND;
                } else {
                    tvExpandCollect.setText("收起");
                    tvBrief.setMaxLines(Integer.MAX_VALUE);
                    expandStatus = ExpandCollectStatus.VISIBLE_COLLECT;
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void bindFans(ReporterEntity entity) {
        this.tvFansNum.setText("粉丝" + NumberFormatUtils.formatLikeCount(entity.getFans_num()));
        // Can be called alone to refresh the fan count and the follow icon without rebinding the
        // rest.
        updateFollowIcon(entity);
    }

    private void updateFollowIcon(ReporterEntity entity) {
        // The follow image's selected state drives its look; any non-zero value counts as
        // followed.
        this.imageFollow.setSelected(entity.getIs_followed() != 0);
    }

    @SuppressLint("SetTextI18n")
    public void bind(ReporterEntity entity) {
        this.entity = entity;
        tvReporterName.setText(entity.getReporter_name());
        tvNewsNum.setText("发布" + NumberFormatUtils.formatLikeCount(entity.getArticle_num()));
        bindFans(entity);
        tvFansNum.setText("粉丝" + NumberFormatUtils.formatLikeCount(entity.getFans_num()));

        ImageLoader.getInstance().loadWithSizeNoAnimation(imgPortrait.getContext(), entity.getAvatar(), imgPortrait,
                R.mipmap.icon_reporter_head_default,
                R.mipmap.icon_reporter_head_default);

        // Both visible states reset to folded. The default case handles any other constant,
        // measuring the brief on first display.
        switch (expandStatus) {
            case VISIBLE_EXPAND:
            case VISIBLE_COLLECT:
                tvExpandCollect.setVisibility(View.VISIBLE);
                tvExpandCollect.setSelected(true);
                tvExpandCollect.setText("展开");
                tvBrief.setMaxLines(2);
                break;
            case GONE:
                tvExpandCollect.setVisibility(View.GONE);
                break;
            default:
                // An empty brief hides both views and stores GONE, so later binds skip the
                // measuring.
                if (TextUtils.isEmpty(entity.getBrief())) {
                    tvBrief.setVisibility(View.GONE);
                    tvExpandCollect.setVisibility(View.GONE);
                    expandStatus = ExpandCollectStatus.GONE;
                } else {
                    tvBrief.setVisibility(View.VISIBLE);
                    tvBrief.setText(entity.getBrief());
                    // Posted so the line count is read after the TextView has been laid out, since
                    // before layout it has no lines to count.
                    tvBrief.post(this::checkBriefLines);
                }
                break;
        }
    }

    private void checkBriefLines() {
        // More than two lines folds the brief and shows the toggle as selected, which
        // onViewClicked treats as folded.
        if (tvBrief.getLineCount() > 2) {
            expandStatus = ExpandCollectStatus.VISIBLE_COLLECT;
            tvBrief.setMaxLines(2);
            tvExpandCollect.setVisibility(View.VISIBLE);
            tvExpandCollect.setSelected(true);
        } else {
            tvExpandCollect.setVisibility(View.GONE);
            expandStatus = ExpandCollectStatus.GONE;
        }
    }


}
