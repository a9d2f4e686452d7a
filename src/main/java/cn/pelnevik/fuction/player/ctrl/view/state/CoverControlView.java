/*
 * Variant of PlaybackStateView that reports its own layout id and loads the cover image from a URL
 * at a fixed square size with center crop.
 */
package cn.pelnevik.fuction.player.ctrl.view.state;

import android.widget.ImageView;

import cn.pelnevik.fuction.player.ctrl.IconRes;
import cn.pelnevik.fuction.player.ctrl.PlayerResIds;
import cn.pelnevik.lib.imageloader.ImageLoader;

public class CoverControlView extends PlaybackStateView{
    @Override
    public int getType() {
        return PlayerResIds.playerLayoutId;
    }

    @Override
    public void loadCover(String coverUrl){
        ImageLoader.getInstance().loadSized(rootView.getContext(),coverUrl,cover, IconRes.coverSize,IconRes.coverSize);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
