/*
 * Gives typed access to the virtual display item layout, a LinearLayout root with an RCImageView
 * and a TextView. Both inflate overloads end in bind, so a missing child surfaces when the item is
 * created rather than when a field is first used.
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

public final class LayoutVirtualDisplayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView dispalyImg;

  @NonNull
  public final TextView dispalyTv;

  private LayoutVirtualDisplayItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView dispalyImg, @NonNull TextView dispalyTv) {
    this.rootView = rootView;
    this.dispalyImg = dispalyImg;
    this.dispalyTv = dispalyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVirtualDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVirtualDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_virtual_display_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVirtualDisplayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If dispaly_img is missing, the block exits here and dispaly_tv is never looked up.
      id = R.id.dispaly_img;
      RCImageView dispalyImg = rootView.findViewById(id);
      if (dispalyImg == null) {
        break missingId;
      }

      id = R.id.dispaly_tv;
      TextView dispalyTv = rootView.findViewById(id);
      if (dispalyTv == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutVirtualDisplayItemBinding((LinearLayout) rootView, dispalyImg, dispalyTv);
    }
    // For an absent dispaly_tv, id still holds R.id.dispaly_tv, so the message is the prefix
    // followed by the full resource name ending in id/dispaly_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
