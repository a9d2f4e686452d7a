/*
 * Captures the arguments of an item-click call as an AspectJ around closure. When advice proceeds,
 * run() calls MyQuestionListAdapter.onItemClickAroundBody with those arguments.
 */
package cn.pelnevik.www.covermedia.adapter;

import android.view.View;

import cn.pelnevik.www.covermedia.entity.QuestionItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MyQuestionListAdapterInvoker extends AroundClosure {
    public MyQuestionListAdapterInvoker(Object[] args) {
        super(args);
    }
    // 取出闭包保存的参数,调用原方法体
    @Override
    public Object run(Object[] args) {
        Object[] o = this.state;
        // The state order must be adapter, view, item, boolean flag, join point. Index 3 holds a
        // boxed Boolean, which Conversions.booleanValue unboxes.
        MyQuestionListAdapter.onItemClickAroundBody((MyQuestionListAdapter) o[0], (View) o[1],
                (QuestionItem) o[2],
                Conversions.booleanValue(o[3]),
                (JoinPoint) o[4]);
        return null;
    }
}
