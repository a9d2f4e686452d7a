/*
 * Holds a list of MediaItem and, when the list has exactly one item, a current item. From them it
 * builds ExoPlayer sources: progressive or HLS sources per item, one concatenation of all items,
 * and clipped, single-concatenation or plain sources for the current item. Methods that use
 * current need a one-item list, since only the constructor sets current and only in that case.
 * Equality compares current for a single item; otherwise it compares the items pairwise in order.
 */
package d.h.a.playlist;

import android.net.Uri;

import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.List;

public class PlaylistSource {
    /**
     * May be null; hasMultipleItems and hasSingleItem then both return false.
     */
    private List<MediaItem> items;
    
    private MediaItem current;
    
    public PlaylistSource(List<MediaItem> list) {
        setItems(list);
        // current is set only here; a later setItems does not change it.
        if (hasSingleItem())
            this.current = list.get(0);
    }
    
    private MediaSource createHlsSource(DataSource.Factory dataSourceFactory, Uri uri) {
        return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }
    
    private MediaSource createProgressiveSource(DataSource.Factory dataSourceFactory, Uri uri) {
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }
    
    /**
     * Positions are in microseconds. The clipped source is always progressive, whatever the item
     * type.
     */
    public ClippingMediaSource createClippedSource(DataSource.Factory dataSourceFactory, Uri uri, long startPositionUs, long endPositionUs) {
        return new ClippingMediaSource(createProgressiveSource(dataSourceFactory, uri), startPositionUs, endPositionUs);
    }
    
    public ConcatenatingMediaSource createMediaSource(DataSource.Factory dataSourceFactory) {
        // Returns null for zero or one item; VideoPlayer checks hasMultipleItems before calling.
        if (hasMultipleItems()) {
            MediaSource[] sources = new MediaSource[this.items.size()];
            for (int i = 0; i < this.items.size(); i++) {
                // Items of an unknown type leave an empty slot.
                switch (this.items.get(i).getType()) {
                    // Types 0 and 2 become progressive sources, and type 1 becomes an HLS source.
                    case 0:
                    case 2:
                        sources[i] = createProgressiveSource(dataSourceFactory, this.items.get(i).getUri());
                        break;
                    case 1:
                        sources[i] = createHlsSource(dataSourceFactory, this.items.get(i).getUri());
                        break;
                    default:
                        break;
                }
            }
            return new ConcatenatingMediaSource(sources);
        }
        return null;
    }
    
    public List<MediaItem> getItems() {
        return this.items;
    }
    
    public MediaSource createCurrentHlsSource(DataSource.Factory dataSourceFactory) {
        return createHlsSource(dataSourceFactory, this.current.getUri());
    }
    
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof PlaylistSource) {
            PlaylistSource playlistSource = (PlaylistSource)obj;
            // For a single item only current is compared; the other list's size is not checked.
            if (hasSingleItem())
                return this.current.equals(playlistSource.current);
            // Sizes must match, then items are compared position by position, so the same items in
            // another order are not equal.
            if (playlistSource.getItems().size() == this.items.size()) {
                for (int i = 0; i < this.items.size(); i++) {
                    if (!this.items.get(i).equals(playlistSource.getItems().get(i)))
                        return false;
                }
                result = true;
            }
        }
        return result;
    }
    
    /**
     * Wraps one progressive source in a concatenation, which VideoPlayer loops with
     * LoopingMediaSource or repeat mode.
     */
    public ConcatenatingMediaSource createSingleConcatSource(DataSource.Factory dataSourceFactory, Uri uri) {
        MediaSource[] sources = new MediaSource[1];
        sources[0] = createProgressiveSource(dataSourceFactory, uri);
        return new ConcatenatingMediaSource(sources);
    }
    
    public MediaSource createCurrentProgressiveSource(DataSource.Factory dataSourceFactory) {
        return createProgressiveSource(dataSourceFactory, this.current.getUri());
    }
    
    public MediaItem getCurrent() {
        return this.current;
    }
    
    public ClippingMediaSource createClippedSourceToEnd(DataSource.Factory dataSourceFactory, long startPositionUs) {
        // Long.MIN_VALUE is ExoPlayer's end-of-source marker, so the clip runs to the end of the
        // item.
        return createCurrentClippedSource(dataSourceFactory, startPositionUs, Long.MIN_VALUE);
    }
    
    public ClippingMediaSource createCurrentClippedSource(DataSource.Factory dataSourceFactory, long startPositionUs, long endPositionUs) {
        return createClippedSource(dataSourceFactory, this.current.getUri(), startPositionUs, endPositionUs);
    }
    
    public ConcatenatingMediaSource createCurrentSingleConcatSource(DataSource.Factory dataSourceFactory) {
        return createSingleConcatSource(dataSourceFactory, this.current.getUri());
    }
    
    public MediaSource createCurrentSource(DataSource.Factory dataSourceFactory) {
        return createProgressiveSource(dataSourceFactory, this.current.getUri());
    }
    
    public int getMediaType() {
        MediaItem mediaItem;
        // With several items, the first item's type stands for all of them. An empty list reaches
        // items.get(0), which throws IndexOutOfBoundsException.
        if (hasSingleItem()) {
            mediaItem = this.current;
        } else {
            mediaItem = this.items.get(0);
        }
        return mediaItem.getType();
    }
    
    public boolean hasMultipleItems() {
        List<MediaItem> list = this.items;
        boolean result = false;
        if (list != null) {
            list = this.items;
            // True only for more than one item, so zero items counts as neither multiple nor
            // single.
            if (list.size() > 1)
                result = true;
        } 
        return result;
    }
    
    public boolean hasSingleItem() {
        List<MediaItem> list = this.items;
        boolean result = false;
        if (list != null) {
            list = this.items;
            if (list.size() == 1)
                result = true;
        } 
        return result;
    }
    
    public void setItems(List<MediaItem> list) {
        // The list is stored as given, so later changes to the caller's list show here.
        this.items = list;
    }
}
