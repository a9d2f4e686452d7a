package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;

import f.a.a.a.a;

public class RecommendClickClosure extends a {

    public RecommendClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object c(Object[] args) {
        // Runs the advised click body with the state captured at construction
        Object[] state = a;
        // Casts the first three entries of the inherited array a to the holder, the View and
        // org.aspectj.lang.a, in that order.
        TopicHorizontalAdapter.RecommendViewHolder.handleSubClick((TopicHorizontalAdapter.RecommendViewHolder) state[0],(View) state[1],(org.aspectj.lang.a) state[2]);
        return null;
    }
}
