/*
 * Wraps one boolean setting with a getter and setter; it reads false until set.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class UserSwitchConfigEntity {
    private boolean switch_value;

    public boolean isSwitch_value() {
        return switch_value;
    }

    public void setSwitch_value(boolean switch_value) {
        this.switch_value = switch_value;
    }
}
