/*
 * Holds the name label, count label and image of one folder row; the fields stay package-visible
 * so the binding class can fill them.
 */
package cn.pelnevik.lib.mediapick.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.base.holder.BaseViewHolder;

public class MediaFolderHolder extends BaseViewHolder {

    @BindView(1185)
    TextView media_folder_name;

    @BindView(1183)
    TextView media_folder_count;

    @BindView(1184)
    ImageView media_folder_img;

    public MediaFolderHolder(View holderView) {
        super(holderView);
    }

}
