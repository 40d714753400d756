/*
 * Wraps R.layout.layout_comment_item: a LinearLayout root with an RCImageView, four TextViews for
 * the parent entry's name, time, content and like count, and a RecyclerView subRv. inflate creates
 * the tree and bind resolves the six children in a fixed order. bind stops at the first missing
 * child with a NullPointerException that names it. Callers use getRoot for the row and fill the
 * fields; nothing here sets an adapter or layout manager on subRv.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class LayoutCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with id parent_avatar_img must be an RCImageView from the com.gcssloop.widget
   * library, since the assignment in bind casts it.
   */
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

  /**
   * Only looked up by bind; adapter and layout manager setup stays with callers.
   */
  @NonNull
  public final RecyclerView subRv;

  private LayoutCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView parentAvatarImg, @NonNull TextView parentContentTv,
      @NonNull TextView parentLikeNumTv, @NonNull TextView parentNameTv,
      @NonNull TextView parentTimeTv, @NonNull RecyclerView subRv) {
    this.rootView = rootView;
    this.parentAvatarImg = parentAvatarImg;
    this.parentContentTv = parentContentTv;
    this.parentLikeNumTv = parentLikeNumTv;
    this.parentNameTv = parentNameTv;
    this.parentTimeTv = parentTimeTv;
    this.subRv = subRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root, which bind searches; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_comment_item, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Avatar first and sub_rv last, so when several views are missing the error names the earliest
    // in this order.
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

      id = R.id.sub_rv;
      RecyclerView subRv = rootView.findViewById(id);
      if (subRv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a top view other than LinearLayout throws
      // ClassCastException.
      return new LayoutCommentItemBinding((LinearLayout) rootView, parentAvatarImg,
          parentContentTv, parentLikeNumTv, parentNameTv, parentTimeTv, subRv);
    }
    // Example: if the five parent views resolve but sub_rv does not, id is R.id.sub_rv and the
    // message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
