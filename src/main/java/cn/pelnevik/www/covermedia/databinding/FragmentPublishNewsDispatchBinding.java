/*
 * Binds fragment_publish_news_dispatch: three LinearLayout rows for audio, image and video news
 * plus a CoverToolBarLayout, all under a LinearLayout root. inflate builds the view tree and hands
 * it to bind, which looks up the four children by id and only then calls the private constructor,
 * so a returned binding always has every field set. A missing child throws a NullPointerException
 * naming its resource.
 */
package cn.pelnevik.www.covermedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pelnevik.www.covermedia.ui.widget.CoverToolBarLayout;

import com.bingtuan.android.app.R;

public final class FragmentPublishNewsDispatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPublishAudioNews;

  @NonNull
  public final LinearLayout llPublishImageNews;

  @NonNull
  public final LinearLayout llPublishVideoNews;

  @NonNull
  public final CoverToolBarLayout toolbar;

  private FragmentPublishNewsDispatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPublishAudioNews, @NonNull LinearLayout llPublishImageNews,
      @NonNull LinearLayout llPublishVideoNews, @NonNull CoverToolBarLayout toolbar) {
    this.rootView = rootView;
    this.llPublishAudioNews = llPublishAudioNews;
    this.llPublishImageNews = llPublishImageNews;
    this.llPublishVideoNews = llPublishVideoNews;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishNewsDispatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishNewsDispatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached explicitly below, so
    // attachment depends on attachToParent alone.
    View root = inflater.inflate(R.layout.fragment_publish_news_dispatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishNewsDispatchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Lookups run in a fixed order: audio, image, video, then toolbar. If both the image row and
    // the toolbar were missing, only the image id would be reported.
    missingId: {
      id = R.id.ll_publish_audio_news;
      LinearLayout llPublishAudioNews = (LinearLayout) rootView.findViewById(id);
      if (llPublishAudioNews == null) {
        break missingId;
      }

      id = R.id.ll_publish_image_news;
      LinearLayout llPublishImageNews = (LinearLayout) rootView.findViewById(id);
      if (llPublishImageNews == null) {
        break missingId;
      }

      id = R.id.ll_publish_video_news;
      LinearLayout llPublishVideoNews = (LinearLayout) rootView.findViewById(id);
      if (llPublishVideoNews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CoverToolBarLayout toolbar = (CoverToolBarLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed; a different root
      // type in the layout fails here with ClassCastException.
      return new FragmentPublishNewsDispatchBinding((LinearLayout) rootView, llPublishAudioNews,
          llPublishImageNews, llPublishVideoNews, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
