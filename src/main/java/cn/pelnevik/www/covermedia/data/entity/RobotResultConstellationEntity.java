/*
 * Data holder for a robot horoscope-style reply. It adds text fields for colour, sign, date,
 * detail, fortune, health, luck, rank and a URL to whatever RobotResultTextEntity carries. Each
 * field is a plain string with no default, so it stays null until it is set.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * Inherits all state from RobotResultTextEntity and adds only the fields below.
 */
public class RobotResultConstellationEntity extends RobotResultTextEntity {
    private String color;
    private String constellation;
    private String date;
    private String detail;
    private String fortune;
    private String health;
    private String luck;
    private String rank;
    private String url;

    public String getColor() {
        return color;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getDate() {
        return date;
    }

    public String getDetail() {
        return detail;
    }

    public String getFortune() {
        return fortune;
    }

    public String getHealth() {
        return health;
    }

    public String getLuck() {
        return luck;
    }

    public String getRank() {
        return rank;
    }

    public String getUrl() {
        return url;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setFortune(String fortune) {
        this.fortune = fortune;
    }

    public void setHealth(String health) {
        this.health = health;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
