/*
 * Holds a user's account id and account username.
 */
package cn.pelnevik.module.velsator.sdk.entity;

/**
 * 用户信息
 */
public class VelsaTorUserEntity {
    public long accountId;
    //账号名
    public String accountUsername;
}
