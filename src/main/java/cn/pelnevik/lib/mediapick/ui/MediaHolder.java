/*
 * Holds the views of one media grid cell: the duration text and its container, the thumbnail, a
 * GIF marker image and a CheckView.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.base.holder.BaseViewHolder;

import cn.pelnevik.lib.mediapick.CheckView;

import io.reactivex.disposables.Disposable;

public class MediaHolder extends BaseViewHolder {

    @BindView(1186)
    TextView media_item_duration;

    @BindView(1187)
    FrameLayout media_item_duration_layout;

    @BindView(1189)
    ImageView media_item_img;

    @BindView(1188)
    ImageView media_item_gif;

    @BindView(1087)
    CheckView checkView;

    /**
     * The constructor leaves this null, and nothing in this class assigns or disposes it.
     */
    public Disposable disposable;

    public MediaHolder(View holderView) {
        super(holderView);
    }

}
