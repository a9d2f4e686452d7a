/*
 * Pager adapter over a fixed list of prebuilt page views. The view at a position is attached to
 * the pager when instantiated and removed when destroyed. That view also serves as the page's key
 * object, so isViewFromObject compares by identity.
 */
package cn.pelnevik.www.covermedia.ui.widget.emotionview;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class FacePagerAdapter extends PagerAdapter
{
	private List<View> views;
	
	public FacePagerAdapter(List<View> views)
	{
		this.views = views;
	}
	
	@Override
	public void destroyItem(View view, int arg1, Object object)
	{
		((ViewPager)view).removeView(views.get(arg1));
	}
	
	@Override
	public int getCount()
	{
		return views.size();
	}
	
	@Override
	public int getItemPosition(Object object)
	{
		return super.getItemPosition(object);
	}
	
	@Override
	public Object instantiateItem(View view, int arg1)
	{
		((ViewPager)view).addView(views.get(arg1));
		
		return views.get(arg1);
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

}
