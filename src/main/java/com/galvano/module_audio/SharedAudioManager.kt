/*
 * Gives one lazily created, process-wide instance of the base manager for untyped entities;
 * getInstance makes it on first call and has no locking.
 */
package com.galvano.module_audio

class SharedAudioManager private constructor() : BaseAudioDetailManager<Any?>() {
    companion object {
        private var instance: SharedAudioManager? = null

        @JvmStatic
        fun getInstance(): SharedAudioManager? {
            if (instance == null) {
                instance = SharedAudioManager()
            }
            return instance
        }
    }

    override fun setCallback(callback: AudioPlayListener<Any?>?) {
        super.setCallback(callback)
    }
}
