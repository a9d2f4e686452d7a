/*
 * Data holder for a user's points and task rules. It keeps the running total, today's points with
 * a long update value, an intro text and three lists of ScoreOpEntity rules. operationGather holds
 * a nested object of this same class, so a response can wrap a second task set inside the first.
 */
package cn.pelnevik.www.covermedia.data.entity;

import cn.pelnevik.lib.third.data.ScoreOpEntity;

import java.util.List;

public class ScoreTaskEntity {
    private long id;
    private int integralSum;
    /**
     * Today's points, stored apart from integralSum; nothing here keeps the two in step.
     */
    private int integralToday;
    /**
     * Held as a long, unlike the int point counts.
     */
    private long integralTodayUpdate;
    /**
     * Self-typed field: it can hold another ScoreTaskEntity with its own rules, or stay null.
     */
    private ScoreTaskEntity operationGather;
    private String operationIntro;
    /**
     * Three separate rule lists, stored and returned as given; the last is for out-chain share
     * rules.
     */
    private List<ScoreOpEntity> operationRules;
    private List<ScoreOpEntity> operationRules2;
    private List<ScoreOpEntity> outChainShareRules;
    private int userId;

    public long getId() {
        return id;
    }

    public int getIntegralSum() {
        return integralSum;
    }

    public int getIntegralToday() {
        return integralToday;
    }

    public long getIntegralTodayUpdate() {
        return integralTodayUpdate;
    }

    public ScoreTaskEntity getOperationGather() {
        return operationGather;
    }

    public String getOperationIntro() {
        return operationIntro;
    }

    public List<ScoreOpEntity> getOperationRules() {
        return operationRules;
    }

    public List<ScoreOpEntity> getOperationRules2() {
        return operationRules2;
    }

    public List<ScoreOpEntity> getOutChainShareRules() {
        return outChainShareRules;
    }

    public int getUserId() {
        return userId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntegralSum(int integralSum) {
        this.integralSum = integralSum;
    }

    public void setIntegralToday(int integralToday) {
        this.integralToday = integralToday;
    }

    public void setIntegralTodayUpdate(long integralTodayUpdate) {
        this.integralTodayUpdate = integralTodayUpdate;
    }

    public void setOperationGather(ScoreTaskEntity operationGather) {
        this.operationGather = operationGather;
    }

    public void setOperationIntro(String operationIntro) {
        this.operationIntro = operationIntro;
    }

    public void setOperationRules(List<ScoreOpEntity> operationRules) {
        this.operationRules = operationRules;
    }

    public void setOperationRules2(List<ScoreOpEntity> operationRules2) {
        this.operationRules2 = operationRules2;
    }

    public void setOutChainShareRules(List<ScoreOpEntity> outChainShareRules) {
        this.outChainShareRules = outChainShareRules;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
