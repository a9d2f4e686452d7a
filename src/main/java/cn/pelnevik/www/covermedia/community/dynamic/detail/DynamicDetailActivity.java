/*
 * Opens the detail screen for one item, identified by a long id that callers pass in through
 * intent extras, and hosts a DynamicDetailFragment that does the actual work. Each invoke overload
 * writes extras under fixed string keys. initViews reads those keys back, finishes at once if the
 * id is 0, and copies the values into the fragment's arguments under the same keys. Back presses
 * go to that fragment first.
 */
package cn.pelnevik.www.covermedia.community.dynamic.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import cn.pelnevik.www.covermedia.ui.activity.BaseActivity;

import com.bingtuan.android.app.R;

/**
 * @description: 动态详情页
 */

public class DynamicDetailActivity extends BaseActivity {
    /**
     * Set in initViews, either to the fragment restored into R.id.ll_root or to a newly created
     * one; onBackPressed calls through it.
     */
    DynamicDetailFragment fragment ;


    /**
     * The extra key "danamic_id" must match the key initViews reads, spelling included; with only
     * the id set, initViews falls back to false for both flags.
     */
    public static void invoke(Context context, long mId){
        Intent intent = new Intent(context,DynamicDetailActivity.class);
        intent.putExtra("danamic_id",mId);
        context.startActivity(intent);
    }
    /**
     * The local URL is stored under "local_video_url" and forwarded unchanged to the fragment's
     * arguments.
     */
    public static void invoke(Context context, long mId, String localUrl){
        Intent intent = new Intent(context,DynamicDetailActivity.class);
        intent.putExtra("danamic_id",mId);
        intent.putExtra("local_video_url",localUrl);
        context.startActivity(intent);
    }

    /**
     *
     * @param context
     * @param mId
     * @param isLocateComment 是否需要直接跳入到评论区域
     * @param isPopOutKeyboard 是否需要弹出键盘
     */
    public static void invoke(Context context, long mId,boolean isLocateComment,boolean isPopOutKeyboard){
        Intent intent = new Intent(context,DynamicDetailActivity.class);
        intent.putExtra("danamic_id",mId);
        intent.putExtra("locate_comment",isLocateComment);
        intent.putExtra("pop_keyboard",isPopOutKeyboard);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    protected void initViews() {
        long dynamicId = 0 ;

        boolean isLocateComment = false; //是否需要直接跳入到评论区域
        boolean isPopOutKeyboard = false; //是否需要弹出键盘
        String localUrl="" ;


        if(null!= getIntent()){
            // An absent or zero id yields 0, which makes the check below close the activity.
            dynamicId = getIntent().getLongExtra("danamic_id", 0l);
            isLocateComment = getIntent().getBooleanExtra("locate_comment",false);
            isPopOutKeyboard = getIntent().getBooleanExtra("pop_keyboard",false);
            // getStringExtra returns null when the key is absent, so after the first or third
            // invoke overload, localUrl replaces its "" default with null.
            localUrl = getIntent().getStringExtra("local_video_url");
        }


        if(0l==dynamicId){
            finish();
            return;
        }

        // A fragment restored after recreation is kept, so a second copy is not added on top.
        fragment = (DynamicDetailFragment) getSupportFragmentManager().findFragmentById(R.id.ll_root);
        if (fragment != null) {
            return;
        }
        // Creation happens only on a first start; all four values travel to the fragment in its
        // arguments bundle under the same keys as the intent extras.
        fragment = new DynamicDetailFragment() ;
        Bundle bundle = new Bundle() ;
        bundle.putLong("danamic_id",dynamicId);
        bundle.putBoolean("locate_comment",isLocateComment);
        bundle.putBoolean("pop_keyboard",isPopOutKeyboard);
        bundle.putString("local_video_url",localUrl);
        fragment.setArguments(bundle);

        // The container id must equal the one used in findFragmentById above, or a restored
        // fragment would not be found and a duplicate would be added.
        getSupportFragmentManager().beginTransaction().add(R.id.ll_root,fragment).commit();


    }

    @Override
    public void onBackPressed() {
        // A true result means the fragment consumed the press, so the activity's default back
        // handling, which would normally finish it, is skipped.
        boolean ret = fragment.onBackPressed() ;
        if(ret){
            return;
        }
        super.onBackPressed() ;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
}
