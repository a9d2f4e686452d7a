/*
 * Serializable user-profile holder: getId reads the long id, and setAvatar and setName write
 * avatar_hd and name; profile_image_url and screen_name have no accessors at all.
 */
package cn.pelnevik.lib.third.data;

import java.io.Serializable;

public class UserWeiboData implements Serializable {
    private String avatar_hd;
    private long id;
    private String name;
    private String profile_image_url;
    private String screen_name;

    public long getId() {
        return id;
    }

    public void setAvatar(String avatar_hd) {
        this.avatar_hd = avatar_hd;
    }

    public void setName(String name) {
        this.name = name;
    }
}
