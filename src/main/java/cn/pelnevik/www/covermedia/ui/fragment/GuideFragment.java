/*
 * Shows one page of a guide: an image and, on pages built with showMainButton, buttons that leave
 * the guide. newInstance stores its settings in plain fields that initView reads. initView loads
 * imageResId into contentImg, then inflates the button layout into btnContainer and styles it from
 * extras. Index 0 is the main button background, index 1 the second button background, and index 2
 * an optional click listener for the second button. The default click actions call
 * openMainAndFinish.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.ui.activity.ContainerActivity;
import cn.pelnevik.www.covermedia.util.GuideUtils;

import com.bingtuan.android.app.R;

public class GuideFragment extends ContentFragment {

    @BindView(R.id.content_img)
    ImageView contentImg;

    @BindView(R.id.btn_container)
    ViewGroup btnContainer;

    boolean showMainButton;
    /**
     * Stays -1 unless newInstance sets it.
     */
    int imageResId = -1;
    /**
     * Read by position in initView: Integer, Integer, View.OnClickListener.
     */
    private Object[] extras;

    private void openMainAndFinish(){
        boolean isOnlyShow = false;
        try {
            // The flag defaults to false; any exception while reading it leaves it false and is
            // only printed.
            isOnlyShow = getActivity().getIntent().getBooleanExtra("is_only_show",false);
        }catch (Exception e){
            e.printStackTrace();
        }
        // In show-only mode the host just closes: no main screen opens and the guide is not marked
        // as shown.
        if(isOnlyShow){
            getActivity().finish();
            return;
        }
        // Opens the main container, finishes the host when the context is an Activity, then
        // records that the guide has been seen.
        getContext().startActivity(new Intent(getContext(), ContainerActivity.class));
        if(getContext() instanceof Activity){
            ((Activity) getContext()).finish();
        }
        GuideUtils.markGuideShown(getContext());
    }

    public static GuideFragment newInstance(boolean showMainButton, int imageResId, Object... extras) {
        GuideFragment
                fragment = new GuideFragment();
        fragment.showMainButton = showMainButton;
        fragment.imageResId = imageResId;
        fragment.extras = extras;
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guide;
    }

    @Override
    public String getPageTitle() {
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        ImageLoader.getInstance().loadImage(getContext(), imageResId, contentImg);

        if (showMainButton) {
            // Inflating with btnContainer as root attaches the layout and returns the container,
            // so the findViewById calls search inside it.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.vw_guide_to_main_btn, btnContainer);
            TextView goMainBtn = (TextView) v.findViewById(R.id.go_main_btn);
            // With no extras the main button keeps its layout background and gets no click
            // listener.
            if (extras.length > 0) {
                goMainBtn.setBackgroundResource((Integer) extras[0]);
                goMainBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openMainAndFinish();
                    }
                });
            }

            TextView goRobotBtn = (TextView) v.findViewById(R.id.go_robot_btn);
            // The second button is shown only when a background is supplied as extras[1];
            // otherwise it is GONE.
            if (extras.length > 1){
                goRobotBtn.setVisibility(View.VISIBLE);
                goRobotBtn.setBackgroundResource((Integer) extras[1]);
            } else {
                goRobotBtn.setVisibility(View.GONE);
            }
            // A third extra must be a View.OnClickListener or the cast throws; without it the
            // button falls back to openMainAndFinish.
            goRobotBtn.setOnClickListener(extras.length > 2 ? (View.OnClickListener) extras[2] : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMainAndFinish();
                }
            });
        }
    }

    @Override
    public void handleBundle(Bundle bundle) {
        super.handleBundle(bundle);
    }

}
