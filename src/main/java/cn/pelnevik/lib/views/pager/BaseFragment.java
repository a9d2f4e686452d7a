/*
 * Supplies a fragment base that inflates the layout a subclass names, binds ButterKnife fields to
 * that root view, and then calls subclass hooks in a fixed order: handleBundle, bindView,
 * initParams and initView. It also gives default back-press, finishing, page-title and refresh
 * hooks that pagers and host activities can call.
 */
package cn.pelnevik.lib.views.pager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * android应用中,常用于打log时用(如Log.i(TAG,"msg"))，也经常在一些容器里做为key使用
     */
    public final String TAG = this.getClass().getSimpleName();
    protected int mResId = 0;
    protected View baseView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //加载paper布局；
        this.baseView = inflater.inflate(mResId = getLayoutResId(), container, false);
        return this.baseView;
    }

    /**
     * 子类需要添加页面布局文件,则重写此方法
     */
    protected int getLayoutResId() {
        return 0;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //butterKnife.bind 与this进行绑定；
        ButterKnife.bind(this, this.baseView);

        // This passes the saved state, not the arguments, and it is null when the fragment is
        // first created.
        this.handleBundle(savedInstanceState);

        bindView(baseView);
        initParams();
        initView(baseView);
    }


    /**
     * 处理bundle
     */
    protected void handleBundle(Bundle bundle){
    }

    /**
     * 初始化接口
     *
     * @param rootView
     */
    protected void initView(View rootView) {
    }

    /**
     * 布局文件资源设置
     *
     * @param view
     */
    protected abstract void bindView(View view);

    /**
     * 用于初始化需要预先处理的一些参数或工作
     */
    protected void initParams() {
    }

    /**
     * 返回键点击事件
     */
    public boolean onBackPressed(){
        return false;
    }

    /**
     * 标记是否完成
     *
     * @return true 完成
     */
    public boolean isFinishing() {
        // Callers can check this before touching the page after delayed work, since it is true
        // once the fragment is detached, has lost its context or activity, or its activity is
        // closing.
        return isDetached() || getContext() == null
                || getActivity() == null || getActivity().isFinishing();
    }

    /**
     * 获取该页面标题内容
     */
    public String getPageTitle() {
        // Default title is the fully qualified class name.
        return getClass().getName();
    }

    /**
     * 滑动到刷新
     */
    public void childScrollToRefresh() {

    }

    public void onDataRefresh() {
    }
}
