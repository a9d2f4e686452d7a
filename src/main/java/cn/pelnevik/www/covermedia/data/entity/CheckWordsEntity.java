/*
 * Holds one is_sensitive flag, false unless filled in from outside, exposed through a getter only.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class CheckWordsEntity {
    private boolean is_sensitive = false;

    public boolean getIs_sensitive() {
        return this.is_sensitive;

    }

}
