/*
 * Hosts one child fragment in frame_layout, chosen by the video's type: 1 gives
 * CoverVideoSetFragment, 2 or 3 give UserCenterFragment, and 4 gives WebViewFragment. video holds
 * the latest entity passed in, while shownVideo holds the one the child reflects. When the type
 * changes, or no child exists yet, updateVideo replaces the child; otherwise it pushes the new
 * values into the existing child. Becoming visible re-applies video through updateShownVideo, and
 * the visibility is passed on to a UserCenterFragment child.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import cn.pelnevik.www.covermedia.callback.Resettable;
import cn.pelnevik.www.covermedia.data.entity.VideoEntity;

import com.bingtuan.android.app.R;

public class VideoDetailInfoFragment extends BaseRecyclerFragment {

    /**
     * The latest entity passed in; it can differ from shownVideo when an update stopped early.
     */
    private VideoEntity video;
    private VideoEntity shownVideo;
    /**
     * The child this fragment created; while it is null, updateVideo always builds and adds a new
     * one.
     */
    BaseRecyclerFragment currentFragment;
    /**
     * The listener passed to every child this fragment creates or updates.
     */
    Resettable listener4;

    public static BaseRecyclerFragment newInstance(VideoEntity v,Resettable listener) {
        VideoDetailInfoFragment fm = new VideoDetailInfoFragment();
        fm.video = v;
        // Both fields start as v, so the first updateVideo with the same type adds a child only
        // because currentFragment is still null.
        fm.shownVideo = v;
        fm.listener4 = listener;
        return fm;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_detail_info;
    }

    public void updateVideo(VideoEntity v) {
        // video is stored before the guards, so a later setUserVisibleHint(true) can re-apply a
        // value skipped here.
        video = v;
        if (video == null) {
            return;
        }
        // Fragment transactions committed after the state is saved throw IllegalStateException, so
        // the update is skipped instead.
        if (isFinishing()||isStateSaved()) {
            return;
        }
        if (isTypeChanged(v.getType()) || currentFragment == null) {
            // The old child is removed in its own transaction before the new one is added.
            if (currentFragment != null) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.remove(currentFragment);
                ft.commit();
            }
            currentFragment = createChildFragment(v);
            if (currentFragment == null) {
                // For an unknown type, the old child is already gone and currentFragment is null,
                // so the next call tries to create a child again.
                return;
            }
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.frame_layout, currentFragment);
            ft.commit();
        } else {
            // With the same type, the child is looked up by its container id instead of through
            // currentFragment.
            BaseRecyclerFragment child = (BaseRecyclerFragment) getChildFragmentManager().findFragmentById(R.id.frame_layout);
            if (child != null) {
                if (child instanceof WebViewFragment) {
                    ((WebViewFragment) child).loadUrl(v.getDetail_link());
                } else if (child instanceof CoverVideoSetFragment) {
                    ((CoverVideoSetFragment) child).updateParams(listener4, v.getSourceType(), v.getSource_id(), v.getSource_name());
                } else if (child instanceof UserCenterFragment) {
                    ((UserCenterFragment) child).updateUser(0, v.getAccount_id(), listener4);
                }
            }
        }
        // shownVideo moves only after a swap or in-place update; every early return leaves it
        // unchanged.
        shownVideo = v;
    }

    private boolean isTypeChanged(int type) {
        // The comparison is against shownVideo, not video.
        return type != shownVideo.getType();
    }
    
    private BaseRecyclerFragment createChildFragment(VideoEntity video) {
        if (video == null) {
            return null;
        }
        // Any type outside 1 to 4 yields null.
        switch (video.getType()) {
            case 1:
                return CoverVideoSetFragment.newInstance(listener4, video.getSourceType(), video.getSource_id(), video.getSource_name(), false);
            case 2:
            case 3:
                return UserCenterFragment.newInstance(0, video.getAccount_id(), listener4, false);
            case 4:
                return WebViewFragment.newInstance(video.getDetail_link(),listener4);
            default:
            	break;
        }
        return null;
    }

    public void updateShownVideo(VideoEntity v) {
        if(v == null) {
            return;
        }
        // A type change goes through updateVideo. Otherwise the current child is refreshed in
        // place, and only the web page receives the new link.
        if (shownVideo != null && isTypeChanged(v.getType())) {
            updateVideo(v);
            return;
        }
        BaseRecyclerFragment child = (BaseRecyclerFragment) getChildFragmentManager().findFragmentById(R.id.frame_layout);
        if (child != null) {
            if (child instanceof WebViewFragment) {
                ((WebViewFragment) child).loadUrl(v.getDetail_link());
            } else if (child instanceof CoverVideoSetFragment) {
                ((CoverVideoSetFragment) child).refreshContent();
            } else if (child instanceof UserCenterFragment) {
                ((UserCenterFragment) child).refresh();
            }
        }
        shownVideo = v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible re-applies the latest video.
        if(isVisibleToUser) {
            updateShownVideo(video);
        }
        // Visibility is forwarded to a UserCenterFragment child both when it is shown and when it
        // is hidden.
        if(currentFragment != null && currentFragment instanceof UserCenterFragment) {
            ((UserCenterFragment)currentFragment).setPageVisible(isVisibleToUser);
        }
    }
}
