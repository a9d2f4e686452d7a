/*
 * Holds a process-wide list of score rules, each a URL prefix with an id, and finds the id for a
 * URL. Rules are checked in the order they were added. The first rule whose prefix matches either
 * the URL as given or the URL with its "from=" parameter removed wins.
 */
package app.screenshot;

import cn.pelnevik.lib.third.data.ScoreOpEntity;

import java.util.ArrayList;
import java.util.Iterator;

public class ShareScoreRules {
    private static ShareScoreRules instance = null;
    private ArrayList<ScoreOpEntity> rules;

    /**
     * Creates the single instance lazily; the inner check stops two threads that pass the outer
     * check together from each creating one.
     */
    public static ShareScoreRules getInstance() {
        if (instance == null) {
            synchronized (ShareScoreRules.class) {
                if (instance == null) {
                    instance = new ShareScoreRules();
                }
            }
        }
        return instance;
    }

    private ShareScoreRules() {
        this.rules = new ArrayList<>();
    }

    // Removes the "from=" parameter up to and including the next '&'
    private String stripFromParam(String ruleUrl) {
        int fromIndex = ruleUrl.indexOf("from=");
        if (fromIndex < 0) {
            return ruleUrl;
        }
        String head = ruleUrl.substring(0, fromIndex);
        String tail = ruleUrl.substring(fromIndex);
        // For example, "a?from=x&id=1" gives "a?id=1". With no '&' after "from=", indexOf returns
        // -1, so substring(0) keeps the tail and the URL comes back unchanged.
        return head + tail.substring(tail.indexOf("&") + 1);
    }

    public void addRule(ScoreOpEntity rule) {
        this.rules.add(rule);
    }

    public void clearRules() {
        this.rules.clear();
    }

    public int findScoreId(String url) {
        try {
            String strippedUrl = stripFromParam(url);
            Iterator<ScoreOpEntity> it = this.rules.iterator();
            while (it.hasNext()) {
                ScoreOpEntity rule = it.next();
                if (url.startsWith(rule.getRule())) {
                    return rule.getId();
                }
                if (strippedUrl.startsWith(rule.getRule())) {
                    return rule.getId();
                }
            }
        } catch (Exception e) {
        }
        // Returns 0 when no rule matches, and also after any exception, such as a null url or a
        // rule with a null prefix.
        return 0;
    }
}
