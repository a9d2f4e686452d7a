/*
 * Holds a single has_new_msg flag, false by default, with a getter and setter.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class ClueMessageEntity {
    /**
     * has_new_msg : false
     */

    private boolean has_new_msg;

    public boolean isHas_new_msg() {
        return has_new_msg;
    }

    public void setHas_new_msg(boolean has_new_msg) {
        this.has_new_msg = has_new_msg;
    }
}
