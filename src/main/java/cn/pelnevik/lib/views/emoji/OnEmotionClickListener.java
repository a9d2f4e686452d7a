/*
 * Callback receiving the emotion entity whose grid cell was clicked.
 */
package cn.pelnevik.lib.views.emoji;

import cn.pelnevik.lib.common.data.entity.EmotionEntity;

public interface OnEmotionClickListener {
    void onClick(EmotionEntity entity);
}
