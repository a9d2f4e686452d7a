/*
 * Mutable holder for one image: url and uri strings, the picked media object, an integer progress
 * and a processed flag; toString reads obj, so obj must be assigned first.
 */
package cn.pelnevik.www.covermedia.entity

import cn.pelnevik.business.common.mediapick.data.MediaInfoEntity

class QuestionImageEntity {

    var url: String = ""
    var uri: String = ""
    lateinit var obj: MediaInfoEntity

    var progress: Int = 0
    var isProcessed: Boolean = false

    override fun toString(): String {
        return "QuestionImageEntity(url='$url', uri='$uri', obj=$obj, progress=$progress, isProcessed=$isProcessed)"
    }
}
