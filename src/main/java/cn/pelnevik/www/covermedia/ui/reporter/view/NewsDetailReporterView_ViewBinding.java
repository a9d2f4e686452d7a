/*
 * Fills NewsDetailReporterView's four @BindView fields from views found by id under source,
 * throwing if an id is missing or has another type; unbind nulls them and drops the target.
 */
package cn.pelnevik.www.covermedia.ui.reporter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsDetailReporterView_ViewBinding implements Unbinder {
    private NewsDetailReporterView target;

    /**
     * source is the root searched for the ids; the view binds itself, so it is the same object as
     * target.
     */
    public NewsDetailReporterView_ViewBinding(NewsDetailReporterView target, View source) {
        this.target = target;

        target.tvReporterName = Utils.findRequiredViewAsType(source, R.id.tv_reporter_name, "field 'tvReporterName'", TextView.class);
        target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.image_follow, "field 'tvSubscribe'", ImageView.class);
        target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_portrait, "field 'imgHeader'", ImageView.class);
        target.tv_news_num = Utils.findRequiredViewAsType(source, R.id.tv_news_num,"field 'tv_news_num'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsDetailReporterView target = this.target;
        // Because target is cleared first, calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReporterName = null;
        target.tvSubscribe = null;
        target.imgHeader = null;
        target.tv_news_num = null;
    }
}
