/*
 * Loads a Drawable through Glide at a view's measured size and sets the result as the view's
 * background, either with no transformation, center-cropped, or with rounded corners. Each path
 * registers a one-shot layout listener that loads after the next layout, and also loads at once
 * when the view is already measured. Results from the listener loads and the rounded immediate
 * loads are applied only if the view's String tag under R.id.action_container equals the given
 * tag, so a later call with a new tag makes earlier loads drop their result. The immediate loads
 * in the zero-radius branches apply their result without that check.
 */
package cn.pelnevik.www.covermedia.ui.widget.shape;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

 class ViewBackgroundHelper {
    /**
     * All four radii zero selects a plain load; any non-zero radius selects
     * RoundedCornerTransformation, e.g. (0, 0, 12, 0) rounds only the top-right corner.
     */
    public static void setCornerBackground(View view, Drawable background, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius, String tag) {
        if (topLeftRadius == 0f && bottomLeftRadius == 0f && topRightRadius == 0f && bottomRightRadius == 0f) {
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removing the listener first makes it fire once; later layouts start no new
                    // loads.
                    v.removeOnLayoutChangeListener(this);
                    // The size is read inside the callback, after layout, when the measured size
                    // is set.
                    Glide.with(view).load(background).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The view must carry a String tag under this id before a result
                            // arrives, because a null tag throws here.
                            if (((String) view.getTag(com.bingtuan.android.app.R.id.action_container)).equals(tag)) {
                                // setBackground exists only from API 16, so at 16 and below the
                                // older setBackgroundDrawable is used.
                                if (Build.VERSION.SDK_INT <= 16) {
                                    view.setBackgroundDrawable(resource);
                                } else {
                                    view.setBackground(resource);
                                }
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
                }
            });
            // The method returns only when both sides are zero, leaving the load to the layout
            // listener; with one side non-zero it still loads with the other side at zero.
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                return;
            }
            // When the view is already measured and is laid out again, both loads run and
            // whichever finishes last sets the background.
            Glide.with(view).load(background).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (Build.VERSION.SDK_INT <= 16) {
                        view.setBackgroundDrawable(resource);
                    } else {
                        view.setBackground(resource);
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        } else {
            // A single transformation instance is shared by both loads below.
            RoundedCornerTransformation transformation = new RoundedCornerTransformation(view.getContext(), topLeftRadius, bottomLeftRadius, topRightRadius, bottomRightRadius);

            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    // The override size becomes outWidth and outHeight in the transformation,
                    // which crops to that aspect ratio and scales the radii to match.
                    Glide.with(view).load(background).transform(transformation).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (((String) view.getTag(com.bingtuan.android.app.R.id.action_container)).equals(tag)) {
                                if (Build.VERSION.SDK_INT <= 16) {
                                    view.setBackgroundDrawable(resource);
                                } else {
                                    view.setBackground(resource);
                                }
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
                }
            });
            // As in the plain branch, only a view measured as 0x0 skips the immediate load.
            if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                return;
            }
            Glide.with(view).load(background).transform(transformation).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (((String) view.getTag(com.bingtuan.android.app.R.id.action_container)).equals(tag)) {
                        if (Build.VERSION.SDK_INT <= 16) {
                            view.setBackgroundDrawable(resource);
                        } else {
                            view.setBackground(resource);
                        }
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

     /**
      * Uses the same one-shot listener and immediate-load pattern as setCornerBackground, but with
      * one radius for all corners and a center-crop to the view size.
      */
     public static void setRadiusBackground(View view, Drawable background, float radius, String tag) {
         if (radius == 0f) {
             view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                 @Override
                 public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                     v.removeOnLayoutChangeListener(this);
                     // CenterCrop scales the drawable to fill the override size and crops the
                     // overflow, so it fills the view with no rounding.
                     Glide.with(view).asDrawable().load(background).transform(new CenterCrop()).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                         @Override
                         public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                             if (((String) view.getTag(com.bingtuan.android.app.R.id.action_container)).equals(tag)) {
                                 if (Build.VERSION.SDK_INT <= 16) {
                                     view.setBackgroundDrawable(resource);
                                 } else {
                                     view.setBackground(resource);
                                 }
                             }
                         }

                         @Override
                         public void onLoadCleared(Drawable placeholder) {
                         }
                     });

                 }
             });
             if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                 return;
             }
             // This immediate load sets the background without comparing the view's tag.
             Glide.with(view).asDrawable().load(background).transform(new CenterCrop()).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                 @Override
                 public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                     if (Build.VERSION.SDK_INT <= 16) {
                         view.setBackgroundDrawable(resource);
                     } else {
                         view.setBackground(resource);
                     }
                 }

                 @Override
                 public void onLoadCleared(Drawable placeholder) {
                 }
             });
         } else {
             view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                 @Override
                 public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                     v.removeOnLayoutChangeListener(this);
                     // CenterCrop runs before RoundedCorners, so the corners are cut on the
                     // cropped bitmap; the radius is truncated to an int, e.g. 7.9 becomes 7.
                     Glide.with(view).load(background).transform(new CenterCrop(), new RoundedCorners((int) radius)).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                         @Override
                         public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                             if (((String) view.getTag(com.bingtuan.android.app.R.id.action_container)).equals(tag)) {
                                 if (Build.VERSION.SDK_INT <= 16) {
                                     view.setBackgroundDrawable(resource);
                                 } else {
                                     view.setBackground(resource);
                                 }
                             }
                         }

                         @Override
                         public void onLoadCleared(Drawable placeholder) {
                         }
                     });

                 }
             });
             if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0) {
                 // Only a 0x0 view waits for the layout listener alone.
                 return;
             }
             // Unlike the zero-radius branch, this immediate load checks the tag before setting
             // the background.
             Glide.with(view).load(background).transform(new CenterCrop(), new RoundedCorners((int) radius)).override(view.getMeasuredWidth(), view.getMeasuredHeight()).into(new CustomTarget<Drawable>() {
                 @Override
                 public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                     if (Build.VERSION.SDK_INT <= 16) {
                         view.setBackgroundDrawable(resource);
                     } else {
                         view.setBackground(resource);
                     }
                 }

                 @Override
                 public void onLoadCleared(Drawable placeholder) {
                 }
             });
         }
     }
}
