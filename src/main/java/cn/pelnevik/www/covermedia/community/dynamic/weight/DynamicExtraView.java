/*
 * Shows at most one attachment child below a feed item: a grid of images, a single picture, or one
 * of three video layouts. setItemData picks the child from the item's disabled flag, its video
 * detail, its image count and the current forWhat mode. Each show method reuses the existing child
 * when it already has the right type, and otherwise replaces it. The item data, the forWhat mode
 * and the listener are kept as fields, so setForWhat and setListener can re-apply them to whatever
 * child is showing.
 */
package cn.pelnevik.www.covermedia.community.dynamic.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.pelnevik.business.common.mediapick.data.TopicImage;
import cn.pelnevik.lib.common.utils.ListUtils;
import com.bingtuan.android.app.R;
import cn.pelnevik.www.covermedia.community.dynamic.entity.DynamicItemData;

public class DynamicExtraView extends LinearLayout {


     private DynamicItemData itemData;

     private ExtraViewListener listener;

     /**
      * Display mode passed down to the children. 1 selects the video detail layout, 0 the video
      * list layout, and any other value the video image layout. It comes from the styled
      * attribute, or 0 when there are no attributes.
      */
     private int forWhat;
     /**
      * One params object shared by every child added here: full width, height wrapping the child.
      */
     private LayoutParams layoutParams;

     public DynamicExtraView(Context context, AttributeSet attrs) {
          this(context, attrs, 0);
     }

     public DynamicExtraView(Context context, AttributeSet attrs, int defStyleAttr) {
          super(context, attrs, defStyleAttr);
          setOrientation(LinearLayout.VERTICAL);
          layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
          if (attrs != null) {
               // Reads index 0 of the DynamicExtraView styleable as an integer, default 0. The
               // TypedArray is recycled straight away because it is a pooled object.
               TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DynamicExtraView);
               this.forWhat = typedArray.getInteger(0, 0);
               typedArray.recycle();
          } else {
               this.forWhat = 0;
          }
     }

     private void clearChildren() {
          this.removeAllViews();
     }

     /**
      * Returns null unless exactly one child exists, so an empty or unexpected layout makes the
      * show methods build a fresh child.
      */
     private View getFirstChild() {
          if (getChildCount() != 1) {
               return null;
          }
          return getChildAt(0);
     }

     /**
      * Removes the child as well as hiding, so the next show call always builds a new view.
      */
     public void hide() {
            clearChildren();
            setVisibility(GONE);
     }

     /**
      * Always rebuilds the grid rather than reusing it, then binds all image URLs and the
      * listener.
      */
     public void showMultiPic() {
            setVisibility(VISIBLE);
            clearChildren();
            TopicImageGridView topicImageGridView = new TopicImageGridView(getContext());
            addView(topicImageGridView, layoutParams);
            topicImageGridView.setImages(itemData.getImageUrls(), forWhat);
            topicImageGridView.setListener(listener);
     }

     /**
      * Reuses an existing single-picture child so a rebind only reloads its image.
      */
     public void showSinglePic() {
            setVisibility(VISIBLE);
            DynamicSinglePicView singlePicView;
            if (getFirstChild() instanceof DynamicSinglePicView) {
                 singlePicView = (DynamicSinglePicView) getFirstChild();
            } else {
                 clearChildren();
                 singlePicView = new DynamicSinglePicView(getContext());
                addView(singlePicView, layoutParams);
            }
            // Needs itemData set and holding at least one image; setItemData only calls this when
            // the list size is exactly 1.
            singlePicView.bindImage(itemData.getImageUrls().get(0), forWhat);
            singlePicView.setListener(listener);
     }

     public void showVideoDetail() {
          setVisibility(VISIBLE);
          DynamicVideoDetailView detailView;
          if (getFirstChild() instanceof DynamicVideoDetailView) {
               detailView = (DynamicVideoDetailView) getFirstChild();
          } else {
               clearChildren();
               detailView = new DynamicVideoDetailView(getContext());
               addView(detailView, layoutParams);
          }
          detailView.bindData(itemData, forWhat);
          detailView.setListener(listener);
     }

     public void showVideoImage() {
          setVisibility(VISIBLE);
          DynamicVideoImageView imageView;
          if (getFirstChild() instanceof DynamicVideoImageView) {
               imageView = (DynamicVideoImageView) getFirstChild();
          } else {
               clearChildren();
               imageView = new DynamicVideoImageView(getContext());
               addView(imageView, layoutParams);
          }
          imageView.bindData(itemData);
          imageView.setListener(listener);
     }

     public void showVideoList() {
          setVisibility(VISIBLE);
          DynamicVideoListView listView;
          if (getFirstChild() instanceof DynamicVideoListView) {
               listView = (DynamicVideoListView) getFirstChild();
          } else {
               clearChildren();
               listView = new DynamicVideoListView(getContext());
               addView(listView, layoutParams);
          }
          listView.bindData(itemData, forWhat);
          listView.setListener(listener);
     }

     /**
      * Picks the child in priority order: null or disabled data (isDisable == 1) hides; video
      * detail wins over images; then exactly one image gives the single view and two or more give
      * the grid; nothing left hides. For example, an item with a video and three images, in mode
      * 0, shows the video list.
      */
     public void setItemData(DynamicItemData itemData) {
            this.itemData = itemData;
            if (itemData == null || itemData.getIsDisable() == 1) {
                 hide();
                 return;
            }
            if (itemData.getVideoDetail() != null) {
                if (forWhat == 1) {
                    showVideoDetail();
                } else if (forWhat == 0) {
                    showVideoList();
                } else {
                    showVideoImage();
                }
                return;
            }
            if (!ListUtils.isNullOrEmpty(itemData.getImageUrls())) {
                if (itemData.getImageUrls().size() == 1) {
                    showSinglePic();
                } else  {
                    showMultiPic();
                }
                return;
            }
            hide();
     }

     /**
      * Rebinds only when the mode actually changes, so repeated calls with the same value do not
      * rebuild children.
      */
     public void setForWhat(int forWhat) {
          if (this.forWhat == forWhat) {
               return;
          }
          this.forWhat = forWhat;
          setItemData(itemData);
     }

     /**
      * Stores the listener for children created later and forwards it to the current child right
      * away, whichever of the five types it is.
      */
     public void setListener(ExtraViewListener listener) {
            this.listener = listener;
            View child = getFirstChild();
            if (child instanceof DynamicSinglePicView) {
                 ((DynamicSinglePicView) child).setListener(listener);
            } else if (child instanceof TopicImageGridView) {
                 ((TopicImageGridView) child).setListener(listener);
            } else if (child instanceof DynamicVideoDetailView) {
                 ((DynamicVideoDetailView) child).setListener(listener);
            }else if (child instanceof DynamicVideoImageView) {
                    ((DynamicVideoImageView) child).setListener(listener);
            }else if (child instanceof DynamicVideoListView) {
                 ((DynamicVideoListView) child).setListener(listener);
            }
     }



    /**
     * One callback type that extends every child's listener interface, so a single object can be
     * handed to whichever child is shown.
     */
    public interface ExtraViewListener
            extends DynamicSinglePicView.SinglePicListener, TopicImageGridView.OnImageClickListener, DynamicVideoDetailView.DetailListener, DynamicVideoListView.ListListener,DynamicVideoImageView.ImageListener {
     }
}
