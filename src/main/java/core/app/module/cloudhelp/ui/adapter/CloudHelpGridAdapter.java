/*
 * Feeds a GridView of image and video cells for one cloud-help entry, showing at most maxCount
 * cells. Each cell is a view-binding layout inflated once, stored as the view's tag and reused;
 * getView loads the picture as a square through ImageLoader, then sets the overlay, play icon and
 * count text. When the list is longer than maxCount, the last visible cell becomes a fold cell
 * that shows how many items are hidden in place of a play icon.
 */
package core.app.module.cloudhelp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.bingtuan.android.app.R;

import cn.pelnevik.lib.imageloader.ImageLoader;
import cn.pelnevik.module.velsator.databinding.VelsatorItemVelsaTorMediaLayoutBinding;
import cn.pelnevik.module.velsator.sdk.entity.VelsaTorInfoEntity;

import java.util.List;

/**
 * 云帮忙在GridView展示图片和视频的adapter
 */
public class CloudHelpGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<VelsaTorInfoEntity.UrlInfo> urls;
    /**
     * Most cells shown; the display config passes Integer.MAX_VALUE when nothing is folded away.
     */
    private final int maxCount;

    public CloudHelpGridAdapter(Context context, List<VelsaTorInfoEntity.UrlInfo> urls, int maxCount) {
        this.context = context;
        this.urls = urls;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
        // With 9 urls and maxCount 6 this returns 6; a null list gives 0.
        return urls == null ? 0 : Math.min(maxCount, urls.size());
    }

    @Override
    public Object getItem(int position) {
        // Reads the url list directly, so position must be inside the list.
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow places in the list, not items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VelsatorItemVelsaTorMediaLayoutBinding binding;
        if (convertView == null) {
            binding = VelsatorItemVelsaTorMediaLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
            convertView = binding.getRoot();
            // Replaces the params from inflate with grid params, so the cell fills the space the
            // grid gives it.
            convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
            // Kept so a recycled view gives back its binding without another inflate.
            convertView.setTag(binding);
        } else {
            binding = (VelsatorItemVelsaTorMediaLayoutBinding) convertView.getTag();
        }

        VelsaTorInfoEntity.UrlInfo urlInfo = urls.get(position);
        // Videos show their cover, or the video url itself when there is no cover.
        Object image = urlInfo.isVideo && !TextUtils.isEmpty(urlInfo.cover) ? urlInfo.cover : urlInfo.url;
        ImageLoader.getInstance().loadSquare(context, image, binding.velsatorIvImage);

        // Cells are recycled, so every branch sets the overlay, play icon and count again. The
        // last cell of a folded grid carries the number of hidden items.
        boolean folded = position == getCount() - 1 && urls.size() > getCount();
        if (folded) {
            binding.velsatorIvFloating.setVisibility(View.VISIBLE);
            binding.velsatorIvFloating.setImageResource(R.drawable.overlay);
            binding.velsatorTvCount.setVisibility(View.VISIBLE);
            // In the same example the count text is formatted with 9 - 6 = 3.
            binding.velsatorTvCount.setText(String.format(context.getString(R.string.velsator_media_remain), urls.size() - getCount()));
            // The play icon is hidden even when the folded cell is itself a video.
            binding.velsatorIvPlay.setVisibility(View.GONE);
        } else {
            binding.velsatorTvCount.setVisibility(View.GONE);
            // Videos get the same overlay drawable as the fold cell plus the play icon; images
            // clear both.
            if (urlInfo.isVideo) {
                binding.velsatorIvFloating.setVisibility(View.VISIBLE);
                binding.velsatorIvFloating.setImageResource(R.drawable.overlay);
                binding.velsatorIvPlay.setVisibility(View.VISIBLE);
            } else {
                binding.velsatorIvFloating.setVisibility(View.GONE);
                binding.velsatorIvPlay.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
