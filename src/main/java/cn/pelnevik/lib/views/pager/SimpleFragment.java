package cn.pelnevik.lib.views.pager;

import android.view.View;

/**
 * 类描述：无需实现bindView的Fragment基类
 */
public abstract class SimpleFragment extends BaseFragment {

    /**
     * 绑定布局的View资源
     */
    @Override
    protected void bindView(View view) {

    }


}
