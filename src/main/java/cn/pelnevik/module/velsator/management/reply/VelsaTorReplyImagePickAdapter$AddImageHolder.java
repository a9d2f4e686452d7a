/*
 * A media holder for the add-image slot that passes null for both constructor arguments of
 * BaseMediaHolder.
 */
package cn.pelnevik.module.velsator.management.reply;

import cn.pelnevik.business.common.mediapick.adapter.ClueImagePickAdapter;

public class VelsaTorReplyImagePickAdapter$AddImageHolder extends ClueImagePickAdapter.BaseMediaHolder {

    protected VelsaTorReplyImagePickAdapter$AddImageHolder() {
        super(null, null);
    }
}
