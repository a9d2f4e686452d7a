/*
 * Lazily creates one shared instance that maps emotion indices 0 to 9 to icon resource ids and to
 * texts from a string array resource. It also gives the number of pages for a given column count.
 * The instance keeps the Context passed to the first getInstance call; later calls return the same
 * object whatever they pass.
 */
package cn.pelnevik.www.covermedia.ui.widget.emotionview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseIntArray;

import com.bingtuan.android.app.R;

import java.util.HashMap;
import java.util.Map;

/**
* 表情资源类
*/
public class EmotionResources
{
	private static EmotionResources instance;
	private Context context;
	private SparseIntArray	faceIconIds = null;
	private Map<Integer, String> faceTexts;
	
	/**
	 * 私有构造函数，通过getInstance获取单例
	 */
	private EmotionResources(Context context)
	{
		this.context = context;
		
		faceIconIds = new SparseIntArray();
		// Keys are appended in increasing order, which is the case SparseIntArray.append handles
		// without shifting entries.
		faceIconIds.append(0,R.mipmap.icon_face0);
        faceIconIds.append(1,R.mipmap.icon_face1);
        faceIconIds.append(2,R.mipmap.icon_face2);
        faceIconIds.append(3,R.mipmap.icon_face3);
        faceIconIds.append(4,R.mipmap.icon_face4);
        faceIconIds.append(5,R.mipmap.icon_face5);
        faceIconIds.append(6,R.mipmap.icon_face6);
        faceIconIds.append(7,R.mipmap.icon_face7);
        faceIconIds.append(8,R.mipmap.icon_face8);
        faceIconIds.append(9,R.mipmap.icon_face9);
        faceTexts = new HashMap<>();
		// The string array must hold at least ten entries, or the loop below throws
		// ArrayIndexOutOfBoundsException.
		String[] faceText = this.context.getResources().getStringArray(R.array.emotion_text);
		for(int i=0;i<10;i++) {
			faceTexts.put(i,faceText[i]);
		}
	}	
	
	public static EmotionResources getInstance(Context c)
	{
		if (instance == null)
		{
			instance = new EmotionResources(c);
		}
		
		return instance;
	}
	

	/**
	 * 获取表情图标ID
	 */
	public int getFaceIconRes(int faceIndex)
	{
		// SparseIntArray.get returns 0 for a missing key, so an index such as 10 yields resource
		// id 0.
		return faceIconIds.get(faceIndex);
	}
	
	/**
	 * 获取表情对应的位图
	 */
	public Bitmap getFaceBitmap(int faceIndex)
	{
		return BitmapFactory.decodeResource(context.getResources(), faceIconIds.get(faceIndex));
	}

	/**
	 * 获取表情描述文本
	 */
	public String getFaceText(int faceIndex)
	{
		// Returns null for an index outside 0 to 9.
		return faceTexts.get(faceIndex);
	}
	
	public int getPageCount(int colNum)
	{
		int count = 0;
		// Zero columns returns 0 pages rather than dividing by zero.
		if(colNum == 0)
		{
			return 0;
		}
		// Ceiling division: 10 icons in 5 columns give 2 pages, while 3 columns give 10 / 3 + 1 =
		// 4.
		if(faceIconIds.size() % colNum == 0)
		{
			count = faceIconIds.size() / colNum;
		}
		else
		{
			count = faceIconIds.size() / colNum + 1;
		}
				
		return count;
	}
}
