/*
 * Collection screen that hosts a PersonalNewsFragment in frame_layout and drives it from a content
 * type, a channel id and a title. newInstance sets these fields before the view exists. initView
 * then sets up the toolbar and adds the child list or resets an existing one. updateParams swaps
 * the parameters in place when the type or channel changes, and refreshContent reapplies the
 * toolbar and asks the child to reload. Back navigation calls the Resettable listener when one is
 * set and otherwise finishes the activity.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.callback.Resettable;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

/**合集Fragment*/
public class CoverVideoSetFragment extends BaseRecyclerFragment {

    @BindView(R.id.cover_set_toolbar)
    CoverToolBarLayout mToolBar;
    private Resettable listener;
    private int channelId = 0;
    private int contentType = 0;
    private String title = "";
    private boolean enabled = true;

    /**
     * The child is looked up by container id: the first call adds a new one, and later calls reuse
     * it with the new type and channel, with the other arguments fixed at "" and zeros.
     */
    private void showVideoList() {
        PersonalNewsFragment fragment = (PersonalNewsFragment) getChildFragmentManager().findFragmentById(R.id.frame_layout);
        int type = getContentType();
        int channel = getChannelId();
        if (fragment == null) {
            BaseIssueFragment newFragment = PersonalNewsFragment.newInstance("", type, channel, 0,0);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // commit() is asynchronous, so findFragmentById may not find the new child until the
            // transaction runs.
            ft.add(R.id.frame_layout, newFragment);
            ft.commit();
        } else {
            fragment.resetParams("", type, channel, 0,0);
        }
    }
    /**
     * Clears the child's loaded data; does nothing when no child exists.
     */
    private void releaseVideoList() {
        PersonalNewsFragment fragment = (PersonalNewsFragment) getChildFragmentManager().findFragmentById(R.id.frame_layout);
        if (fragment != null) {
            fragment.clearData();
        }
    }


    /**
     * Values are stored in fields through setters rather than in an argument Bundle.
     */
    public static CoverVideoSetFragment newInstance(Resettable listener, int contentType, int channelId, String title, boolean enabled) {
        CoverVideoSetFragment fragment = new CoverVideoSetFragment();
        fragment.setListener(listener);
        fragment.setChannelId(channelId);
        fragment.setContentType(contentType);
        fragment.setTitle(title);
        fragment.setEnabled(enabled);
        return fragment;
    }
    private void setupToolbar() {
        mToolBar.setMyTitle(title);
        mToolBar.setNavigationIcon(R.mipmap.ic_back_new);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set listener takes priority; the activity is finished only when there is none.
                if (CoverVideoSetFragment.this.listener != null) {
                    listener.reset();
                } else if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_cover_video_set;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        setupToolbar();
        showVideoList();
    }

    public int getChannelId() {
        return channelId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setListener(Resettable listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void updateParams(Resettable resettable, int contentType, int channelId, String title) {
        // A call with both contentType and channelId unchanged returns here even if the title or
        // listener differ, so neither is updated.
        if (channelId == getChannelId() && contentType == getContentType()) { // 只要contentType和channelId变了，就进行刷新
            return;
        }
        setListener(resettable);
        setChannelId(channelId);
        setContentType(contentType);
        setTitle(title);
        setupToolbar();
        // The child is first reset with the new parameters, and then its data is cleared.
        showVideoList();
        releaseVideoList();
    }

    public void refreshContent() {
        setupToolbar();
        PersonalNewsFragment fragment = (PersonalNewsFragment) getChildFragmentManager().findFragmentById(R.id.frame_layout);
        if (fragment != null) {
            fragment.refreshData();
        }
    }

}
