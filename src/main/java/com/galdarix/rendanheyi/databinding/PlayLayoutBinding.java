/*
 * Gives typed access to the play layout, a LinearLayout root with an ImageView and a TextView;
 * bind resolves the two children by ID and exposes the root twice, as getRoot() and as the layout
 * field.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class PlayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIv;

  /**
   * getRoot() and this field return one object, so a change made through either shows in both; it
   * needs no ID lookup and can never trigger the missing-ID exception.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textTv;

  private PlayLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIv,
      @NonNull LinearLayout layout, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.imgIv = imgIv;
    this.layout = layout;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_iv;
      ImageView imgIv = rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      LinearLayout layout = (LinearLayout) rootView;

      // The root is cast before this lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when text_tv is also absent.
      id = R.id.text_tv;
      TextView textTv = rootView.findViewById(id);
      if (textTv == null) {
        break missingId;
      }

      return new PlayLayoutBinding((LinearLayout) rootView, imgIv, layout, textTv);
    }
    // Only img_iv or text_tv can reach this point, since the layout field needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
