/*
 * Click listener for the retry view that the list callback shows when a first load finds no
 * connection. Each click builds an AspectJ join point and hands it, with this listener and the
 * view, to SingleClickAspect's around advice. retryRefresh hides the retry view and asks the
 * fragment to refresh.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import cn.pelnevik.lib.common.aop.SingleClick;
import cn.pelnevik.lib.common.aop.SingleClickAspect;
import cn.pelnevik.lib.views.view.StatusViewManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class NewsClueIntroduceFragment$2$1 implements View.OnClickListener {

	/**
	 * Built once for the class in the static initializer and shared by every click.
	 */
	private static JoinPoint.StaticPart joinPoint;

	static {
		initJoinPoints();
	}

	NewsClueIntroduceFragment$2$1(NewsClueIntroduceFragment$2 callback) {
        this.callback = callback;
    }

    private static void initJoinPoints() {
		Factory factory = new Factory("NewsClueIntroduceFragment.java", NewsClueIntroduceFragment$2$1.class);
		joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "cn.pelnevik.www.covermedia.ui.fragment.NewsClueIntroduceFragment$2$1", "android.view.View", "v", "", "void"), 257);
	}

	// 点击重试时隐藏重试视图并刷新列表
	static final void retryRefresh(NewsClueIntroduceFragment$2$1 listener, View view, JoinPoint clickJoinPoint) {
		StatusViewManager.getInstance().hideRetryView(listener.callback.fragment.getContext());
		listener.callback.fragment.onRefresh();
    }

	@Override
	@SingleClick
	public void onClick(View v){
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
		// onClick itself changes no views; the advice receives a closure holding this listener,
		// the view and the join point.
		SingleClickAspect.aspectOf().aroundJoinPoint(new RetryClickClosure(new Object[] { this, v, clickJoinPoint }).linkClosureAndJoinPoint(69648));
    }
    final NewsClueIntroduceFragment$2 callback;
}
