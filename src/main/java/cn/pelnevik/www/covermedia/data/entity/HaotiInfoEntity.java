/*
 * Holds one account's id, name, avatar string and user id. The class implements Serializable, and
 * Gson annotations let two fields be read from alternative JSON keys.
 */
package cn.pelnevik.www.covermedia.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 话题信息实体
 */

public class HaotiInfoEntity implements Serializable {


    /**
     * Gson reads this field from either "accountId" or "pgcAccountId", and writes it back as
     * "accountId"; if both keys are present, the last one read wins.
     */
    @SerializedName(value = "accountId", alternate = "pgcAccountId")
    private long accountId;
    /**
     * Gson accepts "accountName" or "accountUsername" here and writes "accountName".
     */
    @SerializedName(value = "accountName", alternate = "accountUsername")
    private String accountName;
    private String headPortrait;
    private long pgcUserId;

    public long getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public long getPgcUserId() {
        return pgcUserId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setPgcUserId(long pgcUserId) {
        this.pgcUserId = pgcUserId;
    }
}
