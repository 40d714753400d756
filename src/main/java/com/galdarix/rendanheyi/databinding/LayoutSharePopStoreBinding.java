/*
 * Binds layout_share_pop_store, whose LinearLayout root holds four text views: cancle_tv,
 * copy_link, share_wechat and share_wechat_monment. Both inflate overloads create the tree and
 * pass it to bind. bind fetches each id in turn and constructs the holder only when none is null,
 * otherwise throwing with the first missing name.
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

import com.galdarix.rendanheyi.R;

public final class LayoutSharePopStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWechatMonment;

  private LayoutSharePopStoreBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
      @NonNull TextView copyLink, @NonNull TextView shareWechat,
      @NonNull TextView shareWechatMonment) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.copyLink = copyLink;
    this.shareWechat = shareWechat;
    this.shareWechatMonment = shareWechatMonment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSharePopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no layout params are built for the root, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params but returns the
    // root itself, which bind needs.
    View root = inflater.inflate(R.layout.layout_share_pop_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePopStoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // The lookups share their ids with the other share layouts, but each search is confined to
    // this root, so matches come only from layout_share_pop_store.
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      // For example, if copy_link and share_wechat are both missing, the break fires here with id
      // set to copy_link.
      id = R.id.copy_link;
      TextView copyLink = rootView.findViewById(id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_monment;
      TextView shareWechatMonment = rootView.findViewById(id);
      if (shareWechatMonment == null) {
        break missingId;
      }

      // The constructor is private, so this line, reached only when all four checks passed, is the
      // single place instances are made.
      return new LayoutSharePopStoreBinding((LinearLayout) rootView, cancleTv, copyLink, shareWechat,
          shareWechatMonment);
    }
    // id names the failing child; getResourceName turns it into a package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
