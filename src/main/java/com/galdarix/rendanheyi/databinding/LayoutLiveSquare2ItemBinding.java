/*
 * Holds direct references to the views of the layout_live_square2_item layout, whose root is a
 * LinearLayout containing two RCImageView and four TextView children. Callers either inflate the
 * layout with one of the inflate methods or wrap an existing view with bind. Both routes end in
 * bind, which looks up each child by id and hands the results to the private constructor. Once an
 * instance exists, every public field is non-null and points into the tree returned by getRoot.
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

public final class LayoutLiveSquare2ItemBinding implements ViewBinding {
  /**
   * The inflated root itself, which is exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView liveAvatar;

  @NonNull
  public final RCImageView liveImg;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final TextView liveStateTv;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView viewerNumTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null.
   */
  private LayoutLiveSquare2ItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView liveAvatar, @NonNull RCImageView liveImg,
      @NonNull TextView liveNameTv, @NonNull TextView liveStateTv, @NonNull TextView liveTimeTv,
      @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.liveAvatar = liveAvatar;
    this.liveImg = liveImg;
    this.liveNameTv = liveNameTv;
    this.liveStateTv = liveStateTv;
    this.liveTimeTv = liveTimeTv;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveSquare2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSquare2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, but attachToRoot is always
    // false and attaching is done by hand below. Calling this with attachToParent true and a null
    // parent therefore ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_live_square2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSquare2ItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.live_avatar;
      RCImageView liveAvatar = rootView.findViewById(id);
      if (liveAvatar == null) {
        break missingId;
      }

      id = R.id.live_img;
      RCImageView liveImg = rootView.findViewById(id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_name_tv;
      TextView liveNameTv = rootView.findViewById(id);
      if (liveNameTv == null) {
        break missingId;
      }

      id = R.id.live_state_tv;
      TextView liveStateTv = rootView.findViewById(id);
      if (liveStateTv == null) {
        break missingId;
      }

      id = R.id.live_time_tv;
      TextView liveTimeTv = rootView.findViewById(id);
      if (liveTimeTv == null) {
        break missingId;
      }

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LayoutLiveSquare2ItemBinding((LinearLayout) rootView, liveAvatar, liveImg,
          liveNameTv, liveStateTv, liveTimeTv, viewerNumTv);
    }
    // getResourceName turns the numeric id into its package:type/name form. Because the checks
    // stop at the first null, a layout missing both live_img and viewer_num_tv reports only
    // live_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
