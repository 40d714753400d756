/*
 * Gives typed access to the nine child views of one personal live list item, whose root is a
 * LinearLayout. The children include TextViews, two RCImageViews, and an ImageView inside its own
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind, which finds
 * each child by id once in a fixed order and passes them all to the private constructor. The first
 * id not found aborts binding with a NullPointerException naming that resource.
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

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class LayoutPersionalLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView liveClickNumTv;

  @NonNull
  public final RCImageView liveCoverImg;

  @NonNull
  public final TextView liveDateTv;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final TextView liveStateTv;

  @NonNull
  public final RCImageView logoImg;

  @NonNull
  public final TextView pushLiveNameTv;

  private LayoutPersionalLiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImg, @NonNull LinearLayout deleteLayout,
      @NonNull TextView liveClickNumTv, @NonNull RCImageView liveCoverImg,
      @NonNull TextView liveDateTv, @NonNull TextView liveNameTv, @NonNull TextView liveStateTv,
      @NonNull RCImageView logoImg, @NonNull TextView pushLiveNameTv) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.deleteLayout = deleteLayout;
    this.liveClickNumTv = liveClickNumTv;
    this.liveCoverImg = liveCoverImg;
    this.liveDateTv = liveDateTv;
    this.liveNameTv = liveNameTv;
    this.liveStateTv = liveStateTv;
    this.logoImg = logoImg;
    this.pushLiveNameTv = pushLiveNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersionalLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersionalLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root rather than parent, and parent only
    // lends layout params. The attaching happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_persional_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersionalLiveItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing the error reports the earliest
      // one, for example delete_img rather than logo_img.
      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      LinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.live_click_num_tv;
      TextView liveClickNumTv = rootView.findViewById(id);
      if (liveClickNumTv == null) {
        break missingId;
      }

      id = R.id.live_cover_img;
      // findViewById is generic, so its result is cast to RCImageView here. A view with this id
      // but of another class throws ClassCastException rather than yielding null.
      RCImageView liveCoverImg = rootView.findViewById(id);
      if (liveCoverImg == null) {
        break missingId;
      }

      id = R.id.live_date_tv;
      TextView liveDateTv = rootView.findViewById(id);
      if (liveDateTv == null) {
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

      id = R.id.logo_img;
      RCImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.push_live_name_tv;
      TextView pushLiveNameTv = rootView.findViewById(id);
      if (pushLiveNameTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so passing a view that is not a LinearLayout
      // throws ClassCastException at this point.
      return new LayoutPersionalLiveItemBinding((LinearLayout) rootView, deleteImg, deleteLayout,
          liveClickNumTv, liveCoverImg, liveDateTv, liveNameTv, liveStateTv, logoImg,
          pushLiveNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
