/*
 * Defines a callback that receives a Context together with a robot result news entity.
 */
package cn.pelnevik.www.covermedia.callback;

import android.content.Context;

import cn.pelnevik.www.covermedia.data.entity.RobotResultNewsEntity;

public interface RobotResultCallback {
    void onRobotResult(Context context, RobotResultNewsEntity entity);
}
