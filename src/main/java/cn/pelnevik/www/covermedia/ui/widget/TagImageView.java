/*
 * An ImageView that shows a label badge chosen from an integer type code, and hides itself when
 * the code has no badge.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bingtuan.android.app.R;

/**
 * 用于显示标签的 ImageView
 */

public class TagImageView extends ImageView {

    public TagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagType(int type) {
        // Zero means no drawable; any code not listed in the switch keeps it, for example 4 or 5.
        int resId = 0;
        // The code is also exposed as its decimal text, for example "12", in the content
        // description.
        setContentDescription(type + "");
        switch (type) {
            case 12:
                resId = R.mipmap.ic_label_top;
                break;
            case 13:
                resId = R.mipmap.ic_label_topic;
                break;
            case 14:
                resId = R.mipmap.ic_label_special;
                break;

            case 2:
                resId = R.mipmap.ic_label_hot;
                break;

            case 1:
                resId = R.mipmap.ic_label_subject;
                break;
            case 3:
                resId = R.mipmap.ic_label_images;
                break;
            case 11:
                resId = R.mipmap.ic_label_local;
                break;
            case 10:
                // Code 10 assigns no drawable, so resId stays 0 and the branch below replaces
                // INVISIBLE with GONE.
                setVisibility(View.INVISIBLE);
                break;
            case 9:
                resId = R.mipmap.ic_label_activity;
                break;
            case 8:
                resId = R.mipmap.ic_label_vr;
                break;

            case 15:
                resId = R.mipmap.ic_label_unique;
                break;
            case 6:
                resId = R.mipmap.ic_live_living;
                break;
            case 7:
                resId = R.mipmap.ic_label_live_over;
                break;
            case 16:
                resId = R.mipmap.ic_label_live_preview;
                break;
            case 17:
                resId = R.mipmap.ic_label_mine;
                break;
        }

        // A known code sets the image and forces VISIBLE, which undoes an earlier hide when the
        // view is reused; for example, 2 shows the hot badge, while 10 or 4 end GONE.
        if (resId != 0) {
            setImageResource(resId);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }


}
