/*
 * Binds the course list item layout, a CardView holding a delete image and its layout, two
 * RCImageView images and five text views, to final fields so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, which looks up each child by id and hands
 * the results to the private constructor. getRoot then returns the card. An instance exists only
 * when every lookup succeeded, so every public field is non-null from construction on.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class LayoutMineCourseListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to CardView, so the layout's top element must
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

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

  private LayoutMineCourseListItemBinding(@NonNull CardView rootView, @NonNull ImageView deleteImg,
      @NonNull LinearLayout deleteLayout, @NonNull TextView liveClickNumTv,
      @NonNull RCImageView liveCoverImg, @NonNull TextView liveDateTv, @NonNull TextView liveNameTv,
      @NonNull TextView liveStateTv, @NonNull RCImageView logoImg,
      @NonNull TextView pushLiveNameTv) {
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached anywhere and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching because with true the inflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_mine_course_list_item, parent, false);
    // A true flag requires a non-null parent; with a null parent addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineCourseListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view in lookup
    // order: if delete_img is found but delete_layout is not, the error names delete_layout.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and only a pass through all
    // nine checks reaches the return.
    missingId: {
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

      // Finding every child is not enough: this cast throws ClassCastException if the root is not
      // a CardView.
      return new LayoutMineCourseListItemBinding((CardView) rootView, deleteImg, deleteLayout,
          liveClickNumTv, liveCoverImg, liveDateTv, liveNameTv, liveStateTv, logoImg,
          pushLiveNameTv);
    }
    // Reached only through a break; it turns the numeric id into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
