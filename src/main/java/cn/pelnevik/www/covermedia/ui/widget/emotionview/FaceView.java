/*
 * Builds the emotion panel: after inflating its layout, it makes one five-column GridView per
 * page, puts them in a ViewPager, and adds one indicator dot per page. A page change moves the
 * highlighted dot. A cell click reads the emotion index from the icon's tag, decodes its bitmap
 * and looks up its text, passes both to the listener if one is set, and then marks that index
 * selected in every grid. The constructor runs findViews, then initPager, then initGridViews; dots
 * are created only after gridViews is filled.
 */
package cn.pelnevik.www.covermedia.ui.widget.emotionview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bingtuan.android.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情视图对象
 */
public class FaceView extends LinearLayout implements ViewPager.OnPageChangeListener, AdapterView.OnItemClickListener {

	private Context context;

	private ViewPager pager;
	private LinearLayout indicatorLayout;
	private List<View> gridViews;
	private List<ImageView> dotViews;

	/**
	 * May stay null; a click still updates the selection marks.
	 */
	private OnFaceSelectedListener faceSelectedListener;

	public FaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.layout_face_view, this, true);
		// Must follow the inflate call, because findViews looks up the views it creates.
		findViews();
	}

	/** 初始化指示点视图 */
	private void initGridViews() {

		// One dot per grid page, so gridViews must already be built.
		dotViews = new ArrayList<ImageView>();

		for (int i = 0; i < gridViews.size(); i++) {

			ImageView v = new ImageView(context);
			v.setBackgroundResource(R.drawable.circle_face_dot);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			DisplayMetrics dm = getResources().getDisplayMetrics();
			// Converts 8 dp to pixels for the current density; at density 2.0 this gives 16 px,
			// and the cast truncates any fraction.
			params.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
			params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
			indicatorLayout.addView(v, params);
			dotViews.add(v);
		}
		// Highlights the first dot to match setCurrentItem(0) on the pager.
		updateIndicator(0);
	}

	/** 初始化表情面板 */
	private void initPager() {

		// Five columns match the adapter's fixed five cells per page; with ten icons this gives
		// two pages.
		int pageCount = EmotionResources.getInstance(context).getPageCount(5);

		gridViews = new ArrayList<View>();
		for (int i = 0; i < pageCount; i++) {

			GridView gvEmotion = new GridView(context);

			EmotionGridAdapter adapter = new EmotionGridAdapter(context, i);
			// Emotion 0 starts as selected, so its check mark shows on page 0 before any click.
			adapter.setSelectedIndex(0);
			// One handler serves all pages because onItemClick reads the global index from the
			// tag, not from the grid position.
			gvEmotion.setOnItemClickListener(this);
			gvEmotion.setAdapter(adapter);
			gvEmotion.setNumColumns(5);
			gvEmotion.setBackgroundColor(Color.TRANSPARENT);
			gvEmotion.setHorizontalSpacing(0);
			gvEmotion.setVerticalSpacing(0);
			gvEmotion.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			gvEmotion.setCacheColorHint(0);
			gvEmotion.setSelector(new ColorDrawable(Color.TRANSPARENT));
			gvEmotion.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
			gvEmotion.setGravity(Gravity.CENTER);
			gridViews.add(gvEmotion);
		}
		FacePagerAdapter mGvPagerAdapter = new FacePagerAdapter(gridViews);
		pager.setAdapter(mGvPagerAdapter);
		pager.setCurrentItem(0);
		// The listener is attached after setCurrentItem(0), so the initial page does not reach
		// onPageSelected; initGridViews highlights dot 0 itself.
		pager.setOnPageChangeListener(this);

		initGridViews();
	}

	private void findViews() {
		pager = (ViewPager) findViewById(R.id.pager);
		indicatorLayout = (LinearLayout) findViewById(R.id.ll_indicator);

		// 填入表情图片
		initPager();
	}

	private void updateGridSelection(int selectedIndex) {

		// Every page's adapter gets the same global index, so at most one cell across all pages
		// shows the mark; notifyDataSetChanged redraws each grid.
		for (int i = 0; i < gridViews.size(); i++) {
			GridView grid = ((GridView) gridViews.get(i));
			EmotionGridAdapter adapter = (EmotionGridAdapter) grid.getAdapter();
			adapter.setSelectedIndex(selectedIndex);
			adapter.notifyDataSetChanged();
		}
	}

	private void updateIndicator(int selectedIndex) {

		for (int i = 0; i < dotViews.size(); i++) {

			if (selectedIndex == i) {
				dotViews.get(i).setBackgroundResource(R.drawable.circle_face_dot_choose);

			} else {
				dotViews.get(i).setBackgroundResource(R.drawable.circle_face_dot);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The tag holds the Integer set by EmotionGridAdapter.getView, read back through its
		// string form.
		int faceIndex = Integer.parseInt(view.findViewById(R.id.iv_face).getTag().toString());

		// A new bitmap is decoded on each click and handed to the listener.
		Bitmap faceBitmap = BitmapFactory.decodeResource(getResources(),
				EmotionResources.getInstance(context).getFaceIconRes(faceIndex));
		String faceText = EmotionResources.getInstance(context).getFaceText(faceIndex);

		if (faceSelectedListener != null) {
			faceSelectedListener.onFaceSelected(faceBitmap, faceText);
		}

		updateGridSelection(faceIndex);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		// Dot positions match page positions, so the new page index picks the dot.
		updateIndicator(arg0);
	}

	public void setOnFaceSelectedListener(OnFaceSelectedListener listener) {
		faceSelectedListener = listener;
	}

	public interface OnFaceSelectedListener {
		/** 选中表情时回调 */
		public void onFaceSelected(Bitmap faceBitmap, String faceText);
	}
}
