/*
 * Shows ranking rules in the shared container: the rule text arrives as an intent extra and is
 * passed on to a BillboardRuleFragment through its arguments.
 */
package cn.pelnevik.www.covermedia.ui.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.pelnevik.www.covermedia.ui.fragment.ContentFragment;

/*
 * 排行榜 规则
 * */
public class BillboardRuleActivity extends BaseFragmentContainerCommonActivity {

    private String rule;

    /**
     * Stores the rule under the fragment's own argument key, so the same key reads it back in
     * initViews.
     */
    public static void invoke(Context context, String rule) {
        Intent intent = new Intent(context, BillboardRuleActivity.class);
        intent.putExtra(BillboardRuleFragment.ARG_RULE_DATA, rule);
        context.startActivity(intent);
    }

    @Override
    protected ContentFragment getContentFragment() {
        BillboardRuleFragment fragment = new BillboardRuleFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BillboardRuleFragment.ARG_RULE_DATA, rule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Must run before super.initViews, which calls getTargetFragment and so
        // getContentFragment. If the order were reversed, the bundle would carry a null rule. A
        // fragment restored after recreation is reused, and this builder is then skipped.
        rule = getIntent().getStringExtra(BillboardRuleFragment.ARG_RULE_DATA);
        super.initViews();
    }
}
