/*
 * Holds typed references to the three children of the layout_live_guest_item tree: an RCImageView
 * and two TextViews under a RelativeLayout root. The inflate overloads feed bind, which looks the
 * children up in a fixed order and fails on the first one that is absent.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class LayoutLiveGuestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView guestHeadIv;

  @NonNull
  public final TextView guestInfoTv;

  @NonNull
  public final TextView guestNameTv;

  private LayoutLiveGuestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView guestHeadIv, @NonNull TextView guestInfoTv,
      @NonNull TextView guestNameTv) {
    this.rootView = rootView;
    this.guestHeadIv = guestHeadIv;
    this.guestInfoTv = guestInfoTv;
    this.guestNameTv = guestNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, so
    // the caller must set layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the parent's layout params without adding the view. The manual
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_guest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGuestItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the first missing ID. For
    // example, if guest_head_iv is found but guest_info_tv is not, the message names guest_info_tv
    // and guest_name_tv is never searched.
    missingId: {
      id = R.id.guest_head_iv;
      RCImageView guestHeadIv = rootView.findViewById(id);
      if (guestHeadIv == null) {
        break missingId;
      }

      id = R.id.guest_info_tv;
      TextView guestInfoTv = rootView.findViewById(id);
      if (guestInfoTv == null) {
        break missingId;
      }

      id = R.id.guest_name_tv;
      TextView guestNameTv = rootView.findViewById(id);
      if (guestNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // three children were found.
      return new LayoutLiveGuestItemBinding((RelativeLayout) rootView, guestHeadIv, guestInfoTv,
          guestNameTv);
    }
    // getResourceName yields a package:id/entry string. It is reached only after a break, so id is
    // always assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
