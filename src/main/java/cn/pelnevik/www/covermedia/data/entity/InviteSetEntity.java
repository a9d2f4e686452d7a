/*
 * Public-field holder for a success flag and an activation message.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class InviteSetEntity {

    public boolean is_success;
    public String activate_info;

}
