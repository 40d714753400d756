/*
 * Binds the layout_comment_sub_item layout, whose LinearLayout root holds a plain ImageView avatar
 * and four TextViews for content, like count, name and time. inflate creates the tree and forwards
 * the root to bind. bind returns a binding only when all five children are found, and otherwise
 * throws with the missing view's resource name.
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

public final class LayoutCommentSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView subAvatarImg;

  @NonNull
  public final TextView subContentTv;

  @NonNull
  public final TextView subLikeNumTv;

  @NonNull
  public final TextView subNameTv;

  @NonNull
  public final TextView subTimeTv;

  private LayoutCommentSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView subAvatarImg, @NonNull TextView subContentTv,
      @NonNull TextView subLikeNumTv, @NonNull TextView subNameTv, @NonNull TextView subTimeTv) {
    this.rootView = rootView;
    this.subAvatarImg = subAvatarImg;
    this.subContentTv = subContentTv;
    this.subLikeNumTv = subLikeNumTv;
    this.subNameTv = subNameTv;
    this.subTimeTv = subTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that bind receives the inflated root rather than the parent;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_comment_sub_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentSubItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, avatar first and time last. The first null result breaks out
    // with id still holding that view's id, so only that one view is reported even if several are
    // missing.
    missingId: {
      id = R.id.sub_avatar_img;
      ImageView subAvatarImg = rootView.findViewById(id);
      if (subAvatarImg == null) {
        break missingId;
      }

      id = R.id.sub_content_tv;
      TextView subContentTv = rootView.findViewById(id);
      if (subContentTv == null) {
        break missingId;
      }

      id = R.id.sub_like_num_tv;
      TextView subLikeNumTv = rootView.findViewById(id);
      if (subLikeNumTv == null) {
        break missingId;
      }

      id = R.id.sub_name_tv;
      TextView subNameTv = rootView.findViewById(id);
      if (subNameTv == null) {
        break missingId;
      }

      id = R.id.sub_time_tv;
      TextView subTimeTv = rootView.findViewById(id);
      if (subTimeTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCommentSubItemBinding((LinearLayout) rootView, subAvatarImg, subContentTv,
          subLikeNumTv, subNameTv, subTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
