/*
 * Shows one page of a guide as a fragment: an image and, optionally, a row of up to two buttons.
 * The values are passed through the static factory and kept in plain fields. initView later reads
 * those fields to fill the inflated layout. buttonArgs is a positional array, so each setting is
 * applied only when the array is long enough to hold its slot.
 */
package cn.pelnevik.lib.views.guider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.LayoutIds;
import cn.pelnevik.lib.views.ViewIds;
import cn.pelnevik.lib.views.pager.BaseFragment;

public class GuidePage extends BaseFragment {
    ImageView imageView;
    /**
     * The fields are set on the instance before the fragment builds its view, so initView sees
     * them. The values are not put into a Bundle.
     */
    public static GuidePage create(boolean showButtons, int resId, Object... args) {
        GuidePage page = new GuidePage();
        page.showButtons = showButtons;
        page.imageResId = resId;
        page.buttonArgs = args;
        return page;
    }

    LinearLayout buttonLayout;
    boolean showButtons;
    /**
     * A resource id is always positive, so the default of -1 makes initView keep the image from
     * the layout.
     */
    int imageResId = -1;
    /**
     * When showButtons is true, this array is read without a null check. An empty array leaves
     * both buttons at their layout defaults. A wrong element type throws ClassCastException at its
     * cast.
     */
    private Object[] buttonArgs;

    public GuidePage() {
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.guidePage;
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        this.imageView = v.findViewById(ViewIds.guideImage);
        if (this.imageResId > 0) {
            this.imageView.setImageResource(this.imageResId);
        }
        if (this.showButtons) {
            this.buttonLayout = v.findViewById(ViewIds.guideButtonLayout);
            // With a non-null root and no attachToRoot argument, inflate attaches the buttons to
            // buttonLayout and returns that root. So buttonView is buttonLayout, and the searches
            // below look inside it.
            View buttonView = LayoutInflater.from(this.getContext()).inflate(LayoutIds.guideButtons, this.buttonLayout);
            // buttonArgs: bottom margin, first button background, first button listener,
            // second button background, second button listener
            if (this.buttonArgs.length > 0) {
                // The cast assumes that buttonLayout sits in a FrameLayout parent. Any other
                // parent type throws ClassCastException.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)this.buttonLayout.getLayoutParams();
                if (lp == null) {
                    lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                // The value is unboxed from an Integer and applied in pixels to the bottom edge
                // only. For example, args {48} gives a bottom margin of 48 px with the other edges
                // at 0.
                lp.setMargins(0, 0, 0, (Integer)this.buttonArgs[0]);
                this.buttonLayout.setLayoutParams(lp);
            }

            TextView tv = buttonView.findViewById(ViewIds.guideFirstButton);
            if (this.buttonArgs.length > 1) {
                tv.setBackgroundResource((Integer)this.buttonArgs[1]);
            }

            if (this.buttonArgs.length > 2) {
                tv.setOnClickListener((View.OnClickListener)this.buttonArgs[2]);
            }

            tv = buttonView.findViewById(ViewIds.guideSecondButton);
            // The second button is shown only when index 3 holds a background. A listener at index
            // 4 always comes with one, because a length above 4 is also above 3.
            if (this.buttonArgs.length > 3) {
                tv.setVisibility(View.VISIBLE);
                tv.setBackgroundResource((Integer)this.buttonArgs[3]);
            } else {
                tv.setVisibility(View.GONE);
            }

            if (this.buttonArgs.length > 4) {
                tv.setOnClickListener((View.OnClickListener)this.buttonArgs[4]);
            }
        }

    }

    @Override
    protected void bindView(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
