/*
 * Gives typed access to a recommendation item: a LinearLayout root with a PlayLayout, an
 * RCImageView and two TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id once, in a fixed order, and hands them to the private
 * constructor. The first missing child makes bind throw a NullPointerException naming its
 * resource.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.PlayLayout;

public final class LayoutRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PlayLayout is a view class from this app's own widget package, and bind casts the found view
   * to it.
   */
  @NonNull
  public final PlayLayout playLayout;

  @NonNull
  public final RCImageView recommendImg;

  @NonNull
  public final TextView recommendNameTv;

  @NonNull
  public final TextView viewerNumTv;

  private LayoutRecommendBinding(@NonNull LinearLayout rootView, @NonNull PlayLayout playLayout,
      @NonNull RCImageView recommendImg, @NonNull TextView recommendNameTv,
      @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.playLayout = playLayout;
    this.recommendImg = recommendImg;
    this.recommendNameTv = recommendNameTv;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root while parent only lends layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.play_layout;
      // This lookup runs first, so if play_layout and later ids are all missing, the error names
      // play_layout. A view with this id but of another class throws ClassCastException here.
      PlayLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.recommend_img;
      RCImageView recommendImg = rootView.findViewById(id);
      if (recommendImg == null) {
        break missingId;
      }

      id = R.id.recommend_name_tv;
      TextView recommendNameTv = rootView.findViewById(id);
      if (recommendNameTv == null) {
        break missingId;
      }

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      return new LayoutRecommendBinding((LinearLayout) rootView, playLayout, recommendImg,
          recommendNameTv, viewerNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
