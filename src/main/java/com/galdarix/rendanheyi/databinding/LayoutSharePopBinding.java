/*
 * Binds a share panel of five text views under a LinearLayout root: cancle_tv, copy_adress,
 * copy_link, share_wechat and share_wechat_monment. inflate builds the tree and bind resolves the
 * five ids in that order, returning a holder only when all are present. The lecturer, store and
 * white share bindings look up the same ids except copy_adress, so of the four this layout alone
 * requires it.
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

public final class LayoutSharePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView copyAdress;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWechatMonment;

  /**
   * The constructor is private, so only bind can create an instance, and only after every child
   * was found; the root is kept for getRoot.
   */
  private LayoutSharePopBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
      @NonNull TextView copyAdress, @NonNull TextView copyLink, @NonNull TextView shareWechat,
      @NonNull TextView shareWechatMonment) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.copyAdress = copyAdress;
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
  public static LayoutSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root rather than parent; adding to
    // parent is left to the next step.
    View root = inflater.inflate(R.layout.layout_share_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Ids are looked up only inside rootView, so cancle_tv and the others can also exist in the
    // other share layouts without conflict.
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      // copy_adress is the second check, so a layout missing both it and copy_link is reported as
      // missing copy_adress.
      id = R.id.copy_adress;
      TextView copyAdress = rootView.findViewById(id);
      if (copyAdress == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout throws ClassCastException here, after all five lookups
      // succeeded.
      return new LayoutSharePopBinding((LinearLayout) rootView, cancleTv, copyAdress, copyLink,
          shareWechat, shareWechatMonment);
    }
    // getResourceName gives the full package:id/entry name; the failure surfaces as
    // NullPointerException, not as a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
