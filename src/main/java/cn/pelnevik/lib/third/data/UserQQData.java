/*
 * Serializable user-profile holder with ret, msg, gender, nickname and two figure URLs; every
 * field has a getter, but only figureurl_qq_1 and nickname have setters.
 */
package cn.pelnevik.lib.third.data;

import java.io.Serializable;

public class UserQQData implements Serializable {

    private String ret;
    private String figureurl_qq_1;
    private String figureurl_qq_2;
    private String gender;
    private String msg;
    private String nickname;

    public String getFigure1() {
        return figureurl_qq_1;
    }

    public String getFigure2() {
        return figureurl_qq_2;
    }

    public String getGender() {
        return gender;
    }

    public String getMsg() {
        return msg;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRet() {
        return ret;
    }

    /**
     * Writes figureurl_qq_1, the field getFigure1 returns; figureurl_qq_2 has no setter, so it can
     * only be read here.
     */
    public void setAvatar(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }

    public void setName(String nickname) {
        this.nickname = nickname;
    }
}
