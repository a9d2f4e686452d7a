/*
 * A Serializable bean holding a name, a rule URL string and an int type. Its setters store values
 * unchecked, and the fields start as null, null and 0.
 */
package cn.pelnevik.business.advise.data;

import java.io.Serializable;

public class AdvisePublishBaseInfo implements Serializable {

    private String name;
    private String ruleUrl;
    private int type;

    public String getName() {
        return name;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
