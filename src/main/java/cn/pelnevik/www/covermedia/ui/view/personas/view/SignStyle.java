/*
 * Holds the layout state of one sign: a 3D position, offsets, a scale, an index, an alpha-first
 * color stored as 0–1 fractions, and an optional attached view. toArgb packs the color into an
 * Android color int. setScale2 passes the new scale to the attached SignView so its drawing
 * follows.
 */
package cn.pelnevik.www.covermedia.ui.view.personas.view;

import android.graphics.Color;
import android.view.View;

public class SignStyle {

    private float alpha;
    private float scale;
    private float posX, posY, posZ;
    private float offsetX, offsetY;
    private int index;
    /**
     * Channels in order alpha, red, green, blue, each from 0 to 1. The default is {1, 0.5, 0.5,
     * 0.5}.
     */
    private float colors[];
    private View view;

    public SignStyle() {
        this(0.0f, 0.0f, 0.0f, 1.0f, 0);
    }

    public SignStyle(float posX, float posY, float posZ, float scale, int index) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.offsetX = 0f;
        this.offsetY = 0f;
        this.colors = new float[]{1f, 0.5f, 0.5f, 0.5f};
        this.scale = scale;
        this.index = index;
    }

    public SignStyle(int index) {
        this(0.0f, 0.0f, 0.0f, 1.0f, index);
    }

    public float getAlpha() {
        return this.alpha;
    }

    /**
     * Each fraction is multiplied by 255 and truncated. The default {1, 0.5, 0.5, 0.5} gives alpha
     * 255 and 127 for each color channel.
     */
    public int toArgb() {
        int[] argb = new int[4];
        for (int i = 0; i < 4; i++) {
            argb[i] = (int) (255.0f * this.colors[i]);
        }
        return Color.argb(argb[0], argb[1], argb[2], argb[3]);
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public float getPosX() {
        return this.posX;
    }

    public float getPosY() {
        return this.posY;
    }

    public float getPosZ() {
        return this.posZ;
    }

    public int getIndex() {
        return this.index;
    }

    public float getScale() {
        return this.scale;
    }

    public View getView() {
        return this.view;
    }

    /**
     * Also writes channel 0 of colors, so toArgb reflects it. Until this is called, getAlpha
     * returns 0 even though colors starts fully opaque.
     */
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        this.colors[0] = alpha;
    }

    /**
     * For example, a three-value array fills red, green and blue and leaves alpha as it was.
     */
    public void setColors(float[] colors) {
        if (colors != null) {
            // shorter arrays overwrite the trailing channels
            System.arraycopy(colors, 0, this.colors, this.colors.length - colors.length, colors.length);
        }
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public void setPosZ(float posZ) {
        this.posZ = posZ;
    }

    /**
     * The attached view is treated as a SignView, so the drawn dot and text follow the stored
     * scale.
     */
    public void setScale2(float scale) {
        this.scale = scale;
        if (this.view != null) {
            ((SignView) this.view).setScale(scale);
        }
    }

    public void setView(View view) {
        this.view = view;
    }
}
