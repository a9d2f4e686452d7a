/*
 * One calendar day's date string, points and signed flag, read-only once built.
 */
package cn.pelnevik.www.covermedia.data.entity;

/**
 * One day of the sign-in calendar: whether the user signed in and the points it gives.
 */
public class ScoreSignEntity {
    private String date;
    private int score;
    private boolean sign;

    public ScoreSignEntity() {
    }

    /**
     * Sets only score and sign and leaves date null, so getDate returns null for entries built
     * this way.
     */
    public ScoreSignEntity(int score, boolean sign) {
        this.score = score;
        this.sign = sign;
    }

    public String getDate() {
        return date;
    }

    public int getScore() {
        return score;
    }

    public boolean isSign() {
        return sign;
    }
}
