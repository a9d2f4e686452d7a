package app.velsator.util;

import android.content.Context;
import android.widget.ImageView;

import cn.pelnevik.lib.common.utils.DensityUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.x;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader {

    public static void loadImage(Context context,String url,ImageView imageView,int placeholderId) {
        // The 3 dp value is converted to pixels for this context before being passed on; the same
        // placeholder id is given twice.
        RequestOptions rOption = new RequestOptions().m(0L).c().k(placeholderId).d0(placeholderId).q0(new x((int) DensityUtils.dp2px(3.0F,context)));
        Glide.with(context).A(rOption).v(url).D0(imageView);
    }
}
