/*
 * Public-field holder for invite data: an activation flag, a code text, a share count and several
 * share strings.
 */
package cn.pelnevik.www.covermedia.data.entity;

public class InviteInfoEntity {

    public boolean have_activate;
    public String invite_code_info;
    public String share_pic;
    public String img_url;
    public String share_url;
    public int invite_code_share;
    public String share_title;
    public String share_content;
    public String share_img;

}
