/*
 * Holds the tv_left TextView for one row of the audio detail list; its ViewBinding counterpart
 * fills and clears the field.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.holder.ButterKnifeViewHolder;

import com.bingtuan.android.app.R;

public class CountDownDialog$AudioDetailListAdapter$AudioListItemHolder extends ButterKnifeViewHolder {

    @BindView(R.id.tv_left)
    TextView leftTv;

    protected CountDownDialog$AudioDetailListAdapter$AudioListItemHolder() {
        super(null);
    }
}
