/*
 * Serializable sign-in summary. It holds whether the user signed today, the streak count, the
 * current time, a tip, a list of rule values and the sign-in history. The history is a tree of
 * DateList nodes, each of which can hold its own child list.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.io.Serializable;
import java.util.List;

public class ScoreEntity implements Serializable {
    private boolean isTodaySign;
    /**
     * Count of continuous sign-ins as delivered; nothing here derives it.
     */
    private int continuous;
    private long dateNow;
    private String signTip;
    /**
     * Declared as List<Integer>, but its getter returns a raw List, so callers must cast elements
     * themselves.
     */
    private List<Integer> userSignRuleList;
    private List<DateList> userSignTimeList;

    public int getContinuous() {
        return continuous;
    }

    public long getDateNow() {
        return dateNow;
    }

    public String getSignTip() {
        return signTip;
    }

    public List getUserSignRuleList() {
        return userSignRuleList;
    }

    public List<DateList> getUserSignTimeList() {
        return userSignTimeList;
    }

    /**
     * The field is named isTodaySign, so the accessors are isTodaySign and setTodaySign.
     */
    public boolean isTodaySign() {
        return isTodaySign;
    }

    public void setContinuous(int continuous) {
        this.continuous = continuous;
    }

    public void setDateNow(long dateNow) {
        this.dateNow = dateNow;
    }

    public void setSignTip(String signTip) {
        this.signTip = signTip;
    }

    public void setTodaySign(boolean todaySign) {
        isTodaySign = todaySign;
    }

    public void setUserSignRuleList(List<Integer> userSignRuleList) {
        this.userSignRuleList = userSignRuleList;
    }

    public void setUserSignTimeList(List<DateList> userSignTimeList) {
        this.userSignTimeList = userSignTimeList;
    }

    /**
     * Node of the sign-in history. A name and value, an int array of days, and a nested list of
     * the same type, so the history can be walked recursively.
     */
    public static class DateList implements Serializable {
        /**
         * The array is stored and returned by reference, so changes made through the getter are
         * visible in this object.
         */
        private int[] dayList;
        private String name;
        private List<DateList> userSignTimeList;
        private int value;

        public int[] getDayList() {
            return dayList;
        }

        public String getName() {
            return name;
        }

        public List<DateList> getUserSignTimeList() {
            return userSignTimeList;
        }

        public int getValue() {
            return value;
        }

        public void setDayList(int[] dayList) {
            this.dayList = dayList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUserSignTimeList(List<DateList> userSignTimeList) {
            this.userSignTimeList = userSignTimeList;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
