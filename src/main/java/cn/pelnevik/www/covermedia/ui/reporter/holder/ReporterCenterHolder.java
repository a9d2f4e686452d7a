package cn.pelnevik.www.covermedia.ui.reporter.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import core.app.base.user.login.LoginManager;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;
import cn.pelnevik.www.covermedia.ui.reporter.ReporterHomeActivity;
import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;
import cn.pelnevik.www.covermedia.util.NumberFormatUtils;

import com.bingtuan.android.app.R;

/**
 * Binds one reporter row: name, formatted article and fan counts, follow icon and avatar. Tapping
 * the status icon passes a CenterFollowTask to LoginManager.checkLogin. Tapping the row opens
 * ReporterHomeActivity for the reporter id.
 */
public class ReporterCenterHolder extends ButterKnifeViewHolder {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_news_num)
    TextView tvNewsNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.img_status)
    AppCompatImageView imgStatus;
    @BindView(R.id.img_header)
    ImageView imgHeader;

    public ReporterCenterHolder(View itemView) {
        super(itemView);
    }

    private void startFollow(Context context, ReporterEntity entity) {
        // A new task is built for each click, holding the clicked view's context and the bound
        // entity.
        LoginManager.getInstance().checkLogin(context, new CenterFollowTask(this, entity, context));
    }

    private void onFollowClicked(ReporterEntity entity, View view) {
        startFollow(view.getContext(), entity);
    }

    private void updateFollowIcon(ReporterEntity entity) {
        // 0 shows the follow icon; any other value shows the already-followed icon.
        if (entity.getIs_followed() == 0) {
            imgStatus.setImageResource(R.mipmap.icon_reporter_center_to_focus);
        } else {
            imgStatus.setImageResource(R.mipmap.icon_reporter_center_already_focus);
        }
    }

    @SuppressLint("SetTextI18n")
    public void bind(ReporterEntity entity) {
        tvName.setText(entity.getReporter_name());
        tvNewsNum.setText(NumberFormatUtils.formatLikeCount(entity.getArticle_num()) + " 发布");
        tvFansNum.setText(NumberFormatUtils.formatLikeCount(entity.getFans_num())+" 粉丝");
        updateFollowIcon(entity);
        // The default head image serves as both the placeholder and the error image.
        ImageLoader.getInstance().loadWithSizeNoAnimation(imgHeader.getContext(), entity.getAvatar(), imgHeader,
                R.mipmap.icon_reporter_head_default,
                R.mipmap.icon_reporter_head_default);
        // Listeners are set again on every bind, so a recycled holder acts on the entity it bound
        // last.
        imgStatus.setOnClickListener(view -> onFollowClicked(entity, view));
        itemView.setOnClickListener(v -> ReporterHomeActivity.invoke(v.getContext(), entity.getReporter_id()));
    }
}
