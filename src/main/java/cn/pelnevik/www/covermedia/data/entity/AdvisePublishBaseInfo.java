/*
 * Serializable shared data for an advise publish attachment. Name, type and rule URL sit behind
 * accessors, while the clue id and clue entity are public fields that callers read and write
 * directly.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;

/***
 * 爆料 附件信息公用
 */
public class AdvisePublishBaseInfo implements Serializable {
    private String name;
    private int type;
    private String ruleUrl;

    public long clueId;
    public NewsClueInfoEntity clueEntity;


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
