/*
 * Binds the live item layout, a LinearLayout root with one RCImageView cover and four text views
 * for begin time, click count, name and state. inflate builds the view tree and hands it to bind.
 * bind resolves the five children in a fixed order, casts the root and constructs the binding.
 * Because any missing child makes bind throw rather than return, a caller that holds an instance
 * can use every field without null checks.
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

public final class LayoutMyLiveItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires this to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liceBeginTimeTv;

  @NonNull
  public final TextView liveClickNumTv;

  @NonNull
  public final RCImageView liveCoverImg;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final TextView liveStateTv;

  private LayoutMyLiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView liceBeginTimeTv, @NonNull TextView liveClickNumTv,
      @NonNull RCImageView liveCoverImg, @NonNull TextView liveNameTv,
      @NonNull TextView liveStateTv) {
    this.rootView = rootView;
    this.liceBeginTimeTv = liceBeginTimeTv;
    this.liveClickNumTv = liveClickNumTv;
    this.liveCoverImg = liveCoverImg;
    this.liveNameTv = liveNameTv;
    this.liveStateTv = liveStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root while the parent still supplies
    // layout params; attachment happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_my_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLiveItemBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress so a failure can be reported by name.
    int id;
    missingId: {
      id = R.id.lice_begin_time_tv;
      TextView liceBeginTimeTv = rootView.findViewById(id);
      if (liceBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.live_click_num_tv;
      TextView liveClickNumTv = rootView.findViewById(id);
      if (liveClickNumTv == null) {
        break missingId;
      }

      id = R.id.live_cover_img;
      RCImageView liveCoverImg = rootView.findViewById(id);
      if (liveCoverImg == null) {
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

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new LayoutMyLiveItemBinding((LinearLayout) rootView, liceBeginTimeTv, liveClickNumTv,
          liveCoverImg, liveNameTv, liveStateTv);
    }
    // Reached only by a break, when the id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
