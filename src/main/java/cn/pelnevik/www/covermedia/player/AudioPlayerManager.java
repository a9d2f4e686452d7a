/*
 * Single app-wide player built on BaseAudioDetailManager, created on the first getInstance call
 * under the class lock. It supplies the API base URL as the referer. It turns HLS on before every
 * play call, so each play started here uses it. setCallback only delegates.
 */
package cn.pelnevik.www.covermedia.player;

import android.content.Context;

import com.galvano.module_audio.AudioEntity;
import com.galvano.module_audio.AudioPlayListener;
import com.galvano.module_audio.BaseAudioDetailManager;

import cn.pelnevik.www.covermedia.core.config.ServerUrls;

/**
 * 播放器管理类
 */

public class AudioPlayerManager extends BaseAudioDetailManager<Object> {

    private static AudioPlayerManager instance;

    private AudioPlayerManager() {
    }

    public synchronized static AudioPlayerManager getInstance() {
        if (null == instance) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    @Override
    public String getReferer() {
        return ServerUrls.apiBaseUrl;
    }

    @Override
    public void play(Context context, AudioEntity<Object> entity) {
        setUseHls(true);
        super.play(context, entity);
    }

    @Override
    public void setCallback(AudioPlayListener<Object> callback) {
        super.setCallback(callback);
    }

}
