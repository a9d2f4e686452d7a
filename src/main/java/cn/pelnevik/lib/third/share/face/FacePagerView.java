/*
 * A two-page swipeable picker of the ten faces, each page a five-column grid backed by a
 * FaceGridAdapter, with a row of indicators under it. A tap decodes the face's bitmap and name,
 * passes them to the registered listener and moves the selection mark on every page. Page changes
 * only update which indicator is highlighted.
 */
package cn.pelnevik.lib.third.share.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.pelnevik.lib.third.databinding.LayoutFaceViewBinding;
import cn.pelnevik.www.covermedia.ui.widget.emotionview.FacePagerAdapter;
import cover.lib.share.common.BackgroundIds;
import cover.app.third.res.IdResources;

import java.util.ArrayList;
import java.util.List;

public class FacePagerView extends LinearLayout implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener {

    private Context context;

    private List<View> pages;

    private List<ImageView> indicators;

    private OnFaceSelectedListener listener;

    /**
     * Passes no context and builds no pages or indicators.
     */
    protected FacePagerView() {
        super(null);
    }

    public FacePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutFaceViewBinding binding = LayoutFaceViewBinding.inflate(LayoutInflater.from(context), this, true);
        pages = new ArrayList<>();
        indicators = new ArrayList<>();
        // FaceResources holds faces 0-9, five to a page: two pages, each with its indicator.
        for (int i = 0; i < 2; i++) {
            GridView gridView = new GridView(context);
            FaceGridAdapter adp = new FaceGridAdapter();
            adp.setPageIndex(i);
            gridView.setNumColumns(5);
            gridView.setAdapter(adp);
            gridView.setOnItemClickListener(this);
            pages.add(gridView);
            ImageView indicator = new ImageView(context);
            binding.llIndicator.addView(indicator);
            indicators.add(indicator);
        }
        binding.pager.setAdapter(new FacePagerAdapter(pages));
        binding.pager.addOnPageChangeListener(this);
        // Highlights the first indicator before the user has swiped.
        updateIndicators(0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Every page is refreshed, not only the tapped one, so the old mark also clears when the
     * selection moves from one page to the other.
     */
    private void refreshGridAdapters(int selectedIndex) {
        for(int i = 0; i < pages.size(); i++) {
            GridView gridView = (GridView)pages.get(i);
            FaceGridAdapter adp = (FaceGridAdapter)gridView.getAdapter();
            adp.setSelectedIndex(selectedIndex);
            adp.notifyDataSetChanged();
        }
    }

    private void updateIndicators(int position) {
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setBackgroundResource(position == i? BackgroundIds.indicator_selected : BackgroundIds.indicator_normal);
        }
    }

    @Override
    public void onPageSelected(int position) {
        updateIndicators(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        View imageView = view.findViewById(IdResources.face_item_image);
        // The tag is the face index FaceGridAdapter stored on the image, not the cell position, so
        // the face is found correctly on both pages.
        int selectedIndex = Integer.parseInt(imageView.getTag().toString());

        // Decodes a new bitmap on each tap; the listener receives it as the face to place on the
        // poster.
        Bitmap faceImageBitmap = BitmapFactory.decodeResource(getResources(), FaceResources.getInstance(context).getResId(selectedIndex));

        String faceImageName = FaceResources.getInstance(context).getName(selectedIndex);

        if (listener != null) {
            listener.onFaceSelected(faceImageBitmap, faceImageName);
        }

        refreshGridAdapters(selectedIndex);

    }


    public interface OnFaceSelectedListener {
        void onFaceSelected(Bitmap bitmap, String name);
    }

    public void setOnFaceSelectedListener(OnFaceSelectedListener listener) {
        this.listener = listener;
    }

}
