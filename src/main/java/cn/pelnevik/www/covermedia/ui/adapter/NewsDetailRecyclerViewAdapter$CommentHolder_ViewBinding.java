/*
 * Wires a comment row's views into its holder and sends taps on the avatar, nickname and time
 * views to the holder's goUserCenter. The three clickable views are also kept in fields of this
 * binding so unbind can detach their listeners; the other views are only assigned. Any required id
 * that is absent makes construction throw, while the label image is optional and may stay null.
 * The second-level comment binding extends this class and calls this unbind after clearing its own
 * field.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class NewsDetailRecyclerViewAdapter$CommentHolder_ViewBinding
        implements Unbinder {
    private NewsDetailRecyclerViewAdapter.CommentHolder target;
    /**
     * Kept only so unbind can remove the listener set in the constructor; the next two fields
     * serve the same purpose.
     */
    private View avatarView;
    private View nicknameView;
    private View timeView;

    public NewsDetailRecyclerViewAdapter$CommentHolder_ViewBinding(final NewsDetailRecyclerViewAdapter.CommentHolder commentHolder, View view) {
        this.target = commentHolder;
        // A raw findRequiredView followed by castView, instead of one typed lookup, keeps the
        // plain View for the listener field while the holder gets the ImageView.
        View findRequiredView = Utils.findRequiredView(view, R.id.avatar, "field 'mAvatar' and method 'goUserCenter'");
        commentHolder.mAvatar = Utils.castView(findRequiredView, R.id.avatar, "field 'mAvatar'", ImageView.class);
        this.avatarView = findRequiredView;
        // Butter Knife's debouncing listener ignores repeat clicks that arrive before it
        // re-enables, so a quick double tap calls goUserCenter only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                commentHolder.goUserCenter();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.nickname, "field 'mNickname' and method 'goUserCenter'");
        commentHolder.mNickname = Utils.castView(findRequiredView2, R.id.nickname, "field 'mNickname'", TextView.class);
        this.nicknameView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                commentHolder.goUserCenter();
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, com.bingtuan.android.app.R.id.time, "field 'mTime' and method 'goUserCenter'");
        commentHolder.mTime = Utils.castView(findRequiredView3, com.bingtuan.android.app.R.id.time, "field 'mTime'", TextView.class);
        this.timeView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                commentHolder.goUserCenter();
            }
        });
        commentHolder.mContent = Utils.findRequiredViewAsType(view, com.bingtuan.android.app.R.id.content, "field 'mContent'", TextView.class);
        // This id comes from the record library's R class rather than the app's, and the row must
        // still contain it or the lookup throws.
        commentHolder.mLayout = Utils.findRequiredView(view, cn.pelnevik.lib.record.R.id.layout, "field 'mLayout'");
        commentHolder.delete = Utils.findRequiredViewAsType(view, R.id.delete, "field 'delete'", TextView.class);
        commentHolder.thumbComent = Utils.findRequiredViewAsType(view, R.id.thumb_comment, "field 'thumbComent'", TextView.class);
        // This is an optional lookup: a row layout without label_iv leaves lableIv null instead of
        // throwing, so any code using it must check for null.
        commentHolder.lableIv = Utils.findOptionalViewAsType(view, R.id.label_iv, "field 'lableIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsDetailRecyclerViewAdapter.CommentHolder commentHolder = this.target;
        if (commentHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        commentHolder.mAvatar = null;
        commentHolder.mNickname = null;
        commentHolder.mTime = null;
        commentHolder.mContent = null;
        commentHolder.mLayout = null;
        commentHolder.delete = null;
        commentHolder.thumbComent = null;
        commentHolder.lableIv = null;
        // Listeners are removed so the views no longer reference the holder through the anonymous
        // click classes.
        this.avatarView.setOnClickListener(null);
        this.avatarView = null;
        this.nicknameView.setOnClickListener(null);
        this.nicknameView = null;
        this.timeView.setOnClickListener(null);
        this.timeView = null;
    }
}
