/*
 * Connects a subject row's label, background, title and image to its holder and makes a click on
 * the ll_root view call the holder's onItemClick. The root view is not stored on the holder; this
 * binding keeps it in rootView only to remove the listener on unbind. Every lookup is required, so
 * a layout missing any of these ids throws while the binding is built.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsDetailRecyclerViewAdapter$NewsSubjectHolder_ViewBinding
        implements Unbinder {
    private NewsDetailRecyclerViewAdapter.NewsSubjectHolder target;
    private View rootView;

    public NewsDetailRecyclerViewAdapter$NewsSubjectHolder_ViewBinding(final NewsDetailRecyclerViewAdapter.NewsSubjectHolder newsSubjectHolder, View view) {
        this.target = newsSubjectHolder;
        newsSubjectHolder.mSubjectBelong = Utils.findRequiredViewAsType(view, R.id.txt_subject_belong, "field 'mSubjectBelong'", TextView.class);
        newsSubjectHolder.mItemBg = Utils.findRequiredViewAsType(view, R.id.item_bg, "field 'mItemBg'", ConstraintLayout.class);
        newsSubjectHolder.mSubjectTitle = Utils.findRequiredViewAsType(view, R.id.textView_title, "field 'mSubjectTitle'", TextView.class);
        newsSubjectHolder.mSubjectImage = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'mSubjectImage'", ImageView.class);
        // The message mentions only the method because no holder field receives this view.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_root, "method 'onItemClick'");
        this.rootView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                newsSubjectHolder.onItemClick();
            }
        });
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.NewsSubjectHolder newsSubjectHolder = this.target;
        if (newsSubjectHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        newsSubjectHolder.mSubjectBelong = null;
        newsSubjectHolder.mItemBg = null;
        newsSubjectHolder.mSubjectTitle = null;
        newsSubjectHolder.mSubjectImage = null;
        // This must run before rootView is nulled, or the listener could no longer be removed.
        this.rootView.setOnClickListener(null);
        this.rootView = null;
    }
}
