/*
 * Gives typed access to the root LinearLayout of the layout_comment_item_old layout and its five
 * required children: an RCImageView avatar and the content, like-count, name and time TextViews.
 * The two inflate overloads build the view tree and pass its root to bind. bind resolves every
 * child by id and either returns a fully populated binding or throws, so no public field is ever
 * null once an instance exists.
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

public final class LayoutCommentItemOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView parentAvatarImg;

  @NonNull
  public final TextView parentContentTv;

  @NonNull
  public final TextView parentLikeNumTv;

  @NonNull
  public final TextView parentNameTv;

  @NonNull
  public final TextView parentTimeTv;

  private LayoutCommentItemOldBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView parentAvatarImg, @NonNull TextView parentContentTv,
      @NonNull TextView parentLikeNumTv, @NonNull TextView parentNameTv,
      @NonNull TextView parentTimeTv) {
    this.rootView = rootView;
    this.parentAvatarImg = parentAvatarImg;
    this.parentContentTv = parentContentTv;
    this.parentLikeNumTv = parentLikeNumTv;
    this.parentNameTv = parentNameTv;
    this.parentTimeTv = parentTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attaching here would make inflate return the
    // parent instead of the layout root that bind needs; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_comment_item_old, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemOldBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id before searching, so any break leaves id naming the first
    // child not found; for example, a layout lacking parent_like_num_tv exits after two successful
    // lookups with id set to R.id.parent_like_num_tv.
    missingId: {
      id = R.id.parent_avatar_img;
      RCImageView parentAvatarImg = rootView.findViewById(id);
      if (parentAvatarImg == null) {
        break missingId;
      }

      id = R.id.parent_content_tv;
      TextView parentContentTv = rootView.findViewById(id);
      if (parentContentTv == null) {
        break missingId;
      }

      id = R.id.parent_like_num_tv;
      TextView parentLikeNumTv = rootView.findViewById(id);
      if (parentLikeNumTv == null) {
        break missingId;
      }

      id = R.id.parent_name_tv;
      TextView parentNameTv = rootView.findViewById(id);
      if (parentNameTv == null) {
        break missingId;
      }

      id = R.id.parent_time_tv;
      TextView parentTimeTv = rootView.findViewById(id);
      if (parentTimeTv == null) {
        break missingId;
      }

      return new LayoutCommentItemOldBinding((LinearLayout) rootView, parentAvatarImg,
          parentContentTv, parentLikeNumTv, parentNameTv, parentTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
