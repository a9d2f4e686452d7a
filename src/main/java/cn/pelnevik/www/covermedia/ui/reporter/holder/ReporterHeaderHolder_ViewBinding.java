package cn.pelnevik.www.covermedia.ui.reporter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

/**
 * Connects ReporterHeaderHolder's fields to views by id. Clicks on the follow image and on the
 * fold toggle both go to onViewClicked, which tells them apart by view id. The two clickable views
 * are kept so that unbind can remove their listeners.
 */
public class ReporterHeaderHolder_ViewBinding implements Unbinder {
    private ReporterHeaderHolder target;

    private View imageFollowView;
    private View expandCollectView;

    public ReporterHeaderHolder_ViewBinding(final ReporterHeaderHolder target, View source) {
        this.target = target;

        target.imgPortrait = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgPortrait'", AppCompatImageView.class);
        View view;
        // Looks up the view first, so one reference serves the field, the listener and the later
        // cleanup.
        view = Utils.findRequiredView(source, R.id.image_follow, "field 'imageFollow' and method 'onViewClicked'");
        target.imageFollow = Utils.castView(view, R.id.image_follow, "field 'imageFollow'", ImageView.class);
        imageFollowView = view;
        // ButterKnife's debouncing listener ignores rapid repeated clicks and passes the clicked
        // view to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReporterName = Utils.findRequiredViewAsType(source, R.id.tv_reporter_name, "field 'tvReporterName'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tvBrief, "field 'tvBrief'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvExpandCollect, "field 'tvExpandCollect' and method 'onViewClicked'");
        target.tvExpandCollect = Utils.castView(view, R.id.tvExpandCollect, "field 'tvExpandCollect'", TextView.class);
        expandCollectView = view;
        // Same routing as for the follow image; onViewClicked switches on the id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNewsNum = Utils.findRequiredViewAsType(source, R.id.tv_news_num, "field 'tvNewsNum'", TextView.class);
        target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    }

    @Override
    public void unbind() {
        final ReporterHeaderHolder target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPortrait = null;
        target.imageFollow = null;
        target.tvReporterName = null;
        target.tvBrief = null;
        target.tvExpandCollect = null;
        target.tvNewsNum = null;
        target.tvFansNum = null;

        // Removing the listeners stops the views from holding a reference to the cleared target.
        imageFollowView.setOnClickListener(null);
        this.imageFollowView = null;
        expandCollectView.setOnClickListener(null);
        this.expandCollectView = null;
    }
}
