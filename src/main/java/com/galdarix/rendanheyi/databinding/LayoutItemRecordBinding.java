/*
 * Caches the four child views of the record item layout in public final fields, so callers can
 * reach them without repeated lookups. inflate builds the view tree and passes it to bind. bind
 * looks up each child in a fixed order and constructs the object only once every one is present.
 * bind also works on its own for a view inflated elsewhere.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.PlayLayout;

public final class LayoutItemRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final PlayLayout playLayout;

  @NonNull
  public final TextView viewerNumTv;

  private LayoutItemRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView liveImg,
      @NonNull TextView liveNameTv, @NonNull PlayLayout playLayout,
      @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveNameTv = liveNameTv;
    this.playLayout = playLayout;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, and it keeps
    // root as the returned view. Attaching happens below, so a true flag with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRecordBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so leaving the block early leaves it naming the missing view.
    // For example, if live_img is found but live_name_tv is not, the exception names live_name_tv.
    int id;
    missingId: {
      id = R.id.live_img;
      ImageView liveImg = rootView.findViewById(id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_name_tv;
      TextView liveNameTv = rootView.findViewById(id);
      if (liveNameTv == null) {
        break missingId;
      }

      id = R.id.play_layout;
      PlayLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException, though only after
      // all four lookups have succeeded.
      return new LayoutItemRecordBinding((FrameLayout) rootView, liveImg, liveNameTv, playLayout,
          viewerNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
