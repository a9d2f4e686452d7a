package cn.pelnevik.www.covermedia.ui.view;

import android.view.View;

import f.a.a.a.a;

public class MySetItemViewClosure extends a {
	public MySetItemViewClosure(Object[] args) { super(args); }

	@Override
	public Object c(Object[] args) {
		Object[] state = a;
		MySetItemView$1.onClickAdvice((MySetItemView$1)state[0], (View)state[1], (org.aspectj.lang.a)state[2]);
		return null;
	}
}
