/*
 * Fills one five-cell page of the emotion panel grid. Each cell shows the icon for the global
 * emotion index page * 5 + position, taken from the shared EmotionResources instance. A check mark
 * is shown only on the cell whose index equals the selected index. Cells are reused through a
 * holder kept in the view's tag, and the icon's tag carries the global index so a click handler
 * can read it back.
 */
package cn.pelnevik.www.covermedia.ui.widget.emotionview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bingtuan.android.app.R;

/**
* 面板表情GridView的适配器
*/
public class EmotionGridAdapter  extends BaseAdapter
{
	private Context 	context;
	private int 		page;
	/**
	 * A global emotion index, not a position within this page; it stays 0 until set.
	 */
	private int 		selectedIndex;
	
	public EmotionGridAdapter(Context context, int page)
	{
		this.context = context;
		this.page = page;
	}
	
	public void setSelectedIndex(int selectedIndex)
	{
		this.selectedIndex = selectedIndex;
	}
	
	/** 每页固定5个表情 */
	@Override
	public int getCount()
	{
		// Must match the stride of 5 used when computing the global index below.
		return 5;
	}
	
	@Override
	public Object getItem(int i)
	{
		return i;
	}
	
	@Override
	public long getItemId(int i)
	{
		return i;
	}
	
	@Override
	public View getView(int i, View convertView, ViewGroup parent)
	{
		FaceItemHolder holder;
		
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.layout_face_item, parent, false);			
			holder = new FaceItemHolder();
			holder.faceImage = (ImageView)convertView.findViewById(R.id.iv_face);
			holder.chooseImage = (ImageView)convertView.findViewById(R.id.iv_choose);
			convertView.setTag(holder);
		}
		else
		{
			holder = (FaceItemHolder)convertView.getTag();
		}
		
		// For example, page 1 and position 2 give emotion index 7.
		int emotionIndex = page * 5 + i;
		holder.faceImage.setImageResource(EmotionResources.getInstance(context).getFaceIconRes(emotionIndex));
		holder.faceImage.setTag(emotionIndex);
		
		holder.chooseImage.setVisibility((emotionIndex == selectedIndex) ? View.VISIBLE : View.GONE);
		
		return convertView;
	}
	
	class FaceItemHolder
	{
		public ImageView faceImage;
		public ImageView chooseImage;
	}
}
