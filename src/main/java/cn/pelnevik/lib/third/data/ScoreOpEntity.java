/*
 * Read-only holder of one score rule: every field has a getter and none has a setter. Being
 * Serializable, it can travel inside an Intent or Bundle.
 */
package cn.pelnevik.lib.third.data;

import java.io.Serializable;

/**
 * 积分任务规则：完成 action 一次得 score 分，每天最多 quota 分；rule 是外链分享计分的链接前缀
 */
public class ScoreOpEntity implements Serializable {
    private int id;
    private String name;
    private String action;
    private String rule;
    private int score;
    /**
     * todayScore and quota are stored side by side; the class does no comparison between them.
     */
    private int todayScore;
    private int quota;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAction() {
        return action;
    }

    public String getRule() {
        return rule;
    }

    public int getScore() {
        return score;
    }

    public int getTodayScore() {
        return todayScore;
    }

    public int getQuota() {
        return quota;
    }
}
