/*
 * Static factories that build EmotionEntity items tagged with a type code: 0 empty, 1 emoji, 2
 * image, 3 delete and 4 gif. EmotionEditText.onClick switches on these codes, so the numbers must
 * stay in step with it.
 */
package cn.pelnevik.lib.views.emoji;

import android.content.Context;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;
import cn.pelnevik.lib.views.DrawableRes;
import cn.pelnevik.lib.views.utils.ThemeUtils;

public class CoverEmotionEntity extends EmotionEntity{

	public static EmotionEntity makeEmpty(){
		// Returns a plain EmotionEntity, not this subclass, as every factory here does.
		EmotionEntity entity=new EmotionEntity();
		entity.setType(0);
		return entity;
	}

	public static EmotionEntity makeDelete(Context context){
		EmotionEntity entity=new EmotionEntity();
		entity.setType(3);
		// The icon is fixed by night mode when the entity is built; a later theme change does not
		// update it.
		entity.setRes(ThemeUtils.isNightMode(context)?DrawableRes.ic_emotion_delete_night:DrawableRes.ic_emotion_delete);
		return entity;
	}

	public static EmotionEntity makeGif(String value,int res,String gifUri){
		EmotionEntity entity=new EmotionEntity();
		// Code 4 is not among the types EmotionEditText.onClick handles, so clicking a gif entity
		// there does nothing.
		entity.setType(4);
		entity.setRes(res);
		entity.setValue(value);
		entity.setGifUriString(gifUri);
		return entity;
	}

	public static EmotionEntity makeImage(String value,int res){
		EmotionEntity entity=new EmotionEntity();
		entity.setType(2);
		entity.setRes(res);
		entity.setValue(value);
		return entity;
	}

	public static EmotionEntity makeEmoji(String value){
		EmotionEntity entity=new EmotionEntity();
		entity.setType(1);
		entity.setValue(value);
		return entity;
	}

}
