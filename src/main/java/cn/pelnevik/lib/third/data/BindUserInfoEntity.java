/*
 * Serializable holder of one account, a list of duplicate accounts and a has_duplicate flag.
 */
package cn.pelnevik.lib.third.data;

import java.io.Serializable;
import java.util.List;

public class BindUserInfoEntity implements Serializable {
    public BaseLoginResultEntity current_user;
    public List<BaseLoginResultEntity> duplicate_user;
    public boolean has_duplicate;
}
