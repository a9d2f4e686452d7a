/*
 * Extends the news list row with a government head image. When the item has head_img, the image is
 * square at a quarter of the screen width; otherwise it collapses to zero height. The item's
 * bottom margin changes with it, giving a 12dp gap without an image or pulling the next item up
 * 28dp with one.
 */
package cn.pelnevik.www.covermedia.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.www.covermedia.data.entity.NewsListItemEntity;
import cn.pelnevik.www.covermedia.ui.adapter.NewsListRecyclerAdapter;
import cn.pelnevik.www.covermedia.util.DensityUtils2;

import com.bingtuan.android.app.R;

public class GovHeadViewHolder extends NewsListViewHolder {

    @BindView(R.id.img_head_gov)
    ImageView mGovHead;

    public GovHeadViewHolder(View itemView, NewsListRecyclerAdapter adapter) {
        super(itemView, adapter);

    }

    @Override
    public void bindData(Context context, NewsListItemEntity item, int position) {
        super.bindData(context, item, position);

        // Stays 0 when there is no head image, so the image takes no height.
        int height = 0;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // A quarter of the screen width in pixels; a 1080 px screen gives 270, which is then used
        // as the image height.
        int width = (int) (dm.widthPixels / 4f);

        if (!TextUtils.isEmpty(item.getHead_img())) {
            ImageLoader.getInstance().loadDefault(mGovHead.getContext(), item.getHead_img(), mGovHead);
            height = width;
        }

        // New params are built on every bind, replacing any from the layout or from a previous
        // row.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.setMargins(0, 0, 0, 0);
        mGovHead.setLayoutParams(params);

        //制作覆盖效果，处理没有头图时，item间隔大的效果
        ViewGroup.MarginLayoutParams pa = (ViewGroup.MarginLayoutParams)itemView.getLayoutParams();
        if (TextUtils.isEmpty(item.getHead_img())) {
            pa.bottomMargin = (int)DensityUtils2.dp2px(12.0f);
        } else {
            // At 3x density this is -84 px.
            pa.bottomMargin = -(int)DensityUtils2.dp2px(28.0f);
        }
    }

    @OnClick(R.id.img_head_gov)
    public void onClickHeadImg() {
    }
}
