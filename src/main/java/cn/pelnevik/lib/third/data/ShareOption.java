/*
 * Serializable bean for one share-menu entry. It takes an int icon and a name from the
 * constructor, and a click action, image URL and type set later.
 */
package cn.pelnevik.lib.third.data;

import android.view.View;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareOption implements Serializable {

    public int icon;
    public String name;


    public ShareOption() {
    }

    public ShareOption(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    /**
     * The getter returns this cast to Function1<View, Unit>. The cast is unchecked and, because
     * generics are erased, does no runtime check.
     */
    private Function1<? super View, Unit> clickAction;
    private String image_url;
    private int type;

    public final Function1<View, Unit> getClickAction() {
        return (Function1<View, Unit>) this.clickAction;
    }

    public final void setClickAction(Function1<? super View, Unit> value) {
        this.clickAction = value;
    }

    public final String getImage_url() {
        return image_url;
    }

    public final void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
