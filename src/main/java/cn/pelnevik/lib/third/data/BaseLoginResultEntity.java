package cn.pelnevik.lib.third.data;

import java.io.Serializable;

/**
 * Serializable bean for one user account: identifiers, profile text, contact details, a token,
 * linked-platform flags and label data. Most string fields start as "", so reading them gives an
 * empty string rather than null until something stores null. The class can nest another instance
 * through current_user, and BindUserInfoEntity also holds instances of it.
 */
public class BaseLoginResultEntity implements Serializable {

    /**
     * account_id and user_id are separate fields with separate accessors, and nothing here links
     * them.
     */
    protected long account_id;//用户id
    protected String user_name = "";//用户名
    protected String avatar = "";//头像
    protected String nickname = "";//昵称
    protected long birthday;
    protected long proAccountId;

    protected String mobile = "";//手机号

    protected String token = "";

    protected int age;

    protected String gender = "";

    protected String city = "";

    protected boolean new_account;

    protected boolean is_wechat;

    protected boolean is_weibo;

    protected boolean is_qq;

    protected int register_way;

    protected String email = "";

    /**
     * Unlike the other string fields, it has no "" default, so it reads null until set.
     */
    protected String label_name;

    /**
     * Starts at -1, whereas every other numeric field starts at 0.
     */
    protected int label_kind = -1;

    protected long user_id;

    /**
     * Has the same type as the enclosing class, so accounts can nest. Serialising an instance also
     * writes the nested one.
     */
    private BaseLoginResultEntity current_user;

    /**
     * This field and the next three are public with no accessors, so callers read and write them
     * directly.
     */
    public long integral_sum;

    public boolean is_inner;

    public boolean is_lock;

    public boolean is_unique_way;

    public long getAccount_id() {
        return account_id;
    }

    public int getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public BaseLoginResultEntity getCurrent_user() {
        return current_user;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public int getLabel_kind() {
        return label_kind;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public long getProAccountId() {
        return proAccountId;
    }

    public int getRegister_way() {
        return register_way;
    }

    public String getToken() {
        return token;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Boolean getters put is in front of the field name, giving isIs_qq, isIs_wechat and
     * isIs_weibo.
     */
    public boolean isIs_qq() {
        return is_qq;
    }

    public boolean isIs_wechat() {
        return is_wechat;
    }

    public boolean isIs_weibo() {
        return is_weibo;
    }

    public boolean isNew_account() {
        return new_account;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCurrent_user(BaseLoginResultEntity current_user) {
        this.current_user = current_user;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIs_qq(boolean is_qq) {
        this.is_qq = is_qq;
    }

    public void setIs_wechat(boolean is_wechat) {
        this.is_wechat = is_wechat;
    }

    public void setIs_weibo(boolean is_weibo) {
        this.is_weibo = is_weibo;
    }

    public void setLabel_kind(int label_kind) {
        this.label_kind = label_kind;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNew_account(boolean new_account) {
        this.new_account = new_account;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProAccountId(long proAccountId) {
        this.proAccountId = proAccountId;
    }

    public void setRegister_way(int register_way) {
        this.register_way = register_way;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
