/*
 * Holds the image references for a live-stream praise button: one base image, one dynamic image
 * and a list of floating images. All three are set and read through plain accessors with no
 * checks.
 */
package cn.pelnevik.www.covermedia.data.entity;

import java.util.List;

public class LivePraiseImageEntity {
    private String img_button_base;
    private String img_button_dynamic;
    private List<String> img_floats;

    public String getImg_button_base() {
        return img_button_base;
    }

    public String getImg_button_dynamic() {
        return img_button_dynamic;
    }

    /**
     * Returns the stored list reference itself, so changes made through it reach this object; null
     * until set.
     */
    public List<String> getImg_floats() {
        return img_floats;
    }

    public void setImg_button_base(String img_button_base) {
        this.img_button_base = img_button_base;
    }

    public void setImg_button_dynamic(String img_button_dynamic) {
        this.img_button_dynamic = img_button_dynamic;
    }

    public void setImg_floats(
            List<String> img_floats) {
        this.img_floats = img_floats;
    }
}
