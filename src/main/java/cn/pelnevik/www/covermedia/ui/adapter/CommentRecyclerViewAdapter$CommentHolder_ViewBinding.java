/*
 * Connects a comment row holder to the views in its item view. The constructor looks up each
 * required view by id, casts it and stores it in the holder's field. It also makes the avatar,
 * nickname and time views each call goUserCenter when clicked. unbind clears every holder field
 * and detaches those three click listeners, and it may run only once.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bingtuan.android.app.R;

public class CommentRecyclerViewAdapter$CommentHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private CommentRecyclerViewAdapter.CommentHolder target;

    /**
     * The avatar, nickname and time views are kept here only so unbind can remove the click
     * listeners set on them.
     */
    private View avatarView;

    private View nicknameView;

    private View timeView;

    public CommentRecyclerViewAdapter$CommentHolder_ViewBinding(final CommentRecyclerViewAdapter.CommentHolder target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException, with this description in its message,
        // when source has no view with this id.
        View view = Utils.findRequiredView(source, R.id.avatar, "field 'mAvatar' and method 'goUserCenter'");
        target.mAvatar = Utils.castView(view, R.id.avatar, "field 'mAvatar'", ImageView.class);
        avatarView = view;
        // DebouncingOnClickListener ignores a click that follows another before the main thread
        // re-enables it, so a quick double tap calls goUserCenter once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goUserCenter();
            }
        });
        view = Utils.findRequiredView(source, R.id.nickname, "field 'mNickname' and method 'goUserCenter'");
        target.mNickname = Utils.castView(view, R.id.nickname, "field 'mNickname'", TextView.class);
        nicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goUserCenter();
            }
        });
        view = Utils.findRequiredView(source, R.id.time, "field 'mTime' and method 'goUserCenter'");
        target.mTime = Utils.castView(view, R.id.time, "field 'mTime'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goUserCenter();
            }
        });
        // These views get no listener from this class, so no separate reference is kept for
        // unbinding them.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
        target.mLayout = Utils.findRequiredView(source, R.id.layout, "field 'mLayout'");
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
        target.thumbComent = Utils.findRequiredViewAsType(source, R.id.thumb_comment, "field 'thumbComent'", TextView.class);
        // label_iv is optional: findOptionalViewAsType leaves lableIv null when the layout lacks
        // that id, and the adapter's bind checks for that null.
        target.lableIv = Utils.findOptionalViewAsType(source, R.id.label_iv, "field 'lableIv'", ImageView.class);

    }

    @Override
    public void unbind() {
        CommentRecyclerViewAdapter.CommentHolder target = this.target;
        // Nulling target before clearing fields makes a second unbind fail here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mNickname = null;
        target.mTime = null;
        target.mContent = null;
        target.mLayout = null;
        target.delete = null;
        target.thumbComent = null;
        target.lableIv = null;


        // Removing the listeners drops the anonymous classes that refer to the holder, so these
        // views no longer keep it reachable.
        avatarView.setOnClickListener(null);
        avatarView = null;
        nicknameView.setOnClickListener(null);
        nicknameView = null;
        timeView.setOnClickListener(null);
        timeView = null;
    }
}
