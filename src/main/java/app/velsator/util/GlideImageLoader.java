/*
 * Loads a url into an ImageView with Glide, with 3 dp rounded corners and one resource as both
 * placeholder and error image.
 */
package app.velsator.util;

import android.content.Context;
import android.widget.ImageView;

import cn.pelnevik.lib.common.utils.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {

    public static void loadImage(Context context,String url,ImageView imageView,int placeholderId) {
        RequestOptions rOption = new RequestOptions().frame(0L).centerCrop().error(placeholderId).placeholder(placeholderId).transform(new RoundedCorners((int) DensityUtils.dp2px(3.0F,context)));
        // The options are set as defaults on the context's RequestManager rather than on this
        // request alone.
        Glide.with(context).setDefaultRequestOptions(rOption).load(url).into(imageView);
    }
}
