/*
 * Hosts a single fans/follow list fragment for one account and titles the toolbar from a type
 * code. initViews reads the account id and type from the intent extras, sets the title, and then
 * adds a MyFansFollowFragment built from those same two values. Theme changes re-theme the
 * toolbar.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.pelnevik.www.covermedia.ui.fragment.MyFansFollowFragment;
import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

import core.app.base.user.login.LoginManager;

public class MyFansActivity extends BaseActivity {

    /**
     * Account whose list is shown. It is read from the "account_id" extra and stays 0 when the
     * extra is missing.
     */
    private long mAccountId = 0;
    /**
     * Type code that picks the toolbar title and is passed to the fragment. The default is 2 when
     * the "fans_type" extra is missing.
     */
    private int mFansType = 2;

    @BindView(R.id.toolbar)
    CoverToolBarLayout mToolBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The extras must be read before setTitle and addFragment, because both depend on these
        // two fields.
        mAccountId = getIntent().getLongExtra("account_id", 0);
        mFansType = getIntent().getIntExtra("fans_type",2);
        setTitle();
        addFragment();
    }
    /**
     * Looks in the container first, so a fragment that the fragment manager restored after
     * recreation is reused instead of a second one being stacked on top.
     */
    private void addFragment(){
        MyFansFollowFragment fragment = (MyFansFollowFragment)getSupportFragmentManager().
                findFragmentById(R.id.frame_layout);
        if (fragment == null) {
            fragment = MyFansFollowFragment.newInstance(mFansType, mAccountId);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame_layout, fragment);
            transaction.commit();
        }
    }
    private void setTitle(){
        mToolBar.setNavigationIcon(R.mipmap.ic_back_new);
        switch (mFansType){
            case 2:
                // Type 2 gets the "my fans" title only when the user is logged in and viewing
                // their own account; otherwise the title is empty. The || short-circuits, so
                // getUserInfo is only called when someone is logged in.
                if (!LoginManager.getInstance().isLogin()||mAccountId!=LoginManager.getInstance().getUserInfo().getAccount_id()){
                    mToolBar.setMyTitle("");
                }else {
                    mToolBar.setMyTitle(getResources().getString(R.string.my_fans));
                }
                break;
            case 3:
                mToolBar.setMyTitle(getResources().getString(R.string.user_fans));
                break;
            case 4:
                mToolBar.setMyTitle(getResources().getString(R.string.text_follow_head_title_subject));
                break;
            case 5:
                mToolBar.setMyTitle(getResources().getString(R.string.text_follow_head_title_vlogger));
                break;
            // Type codes other than 2 to 5 leave the title empty.
            default:
                mToolBar.setMyTitle("");
                break;
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        // The bound field is set to null on unbind, so it is checked before use.
        if (mToolBar != null) {
            mToolBar.applyTheme();
        }
    }
}
