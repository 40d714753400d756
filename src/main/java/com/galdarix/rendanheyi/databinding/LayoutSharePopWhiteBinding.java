/*
 * Binds layout_share_pop_white, a LinearLayout root holding cancle_tv, copy_link, share_wechat and
 * share_wechat_monment. Either inflate overload builds the tree and calls bind. bind resolves the
 * four ids in that order and returns a holder only when all exist; otherwise it throws, naming the
 * first absent id.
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

public final class LayoutSharePopWhiteBinding implements ViewBinding {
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

  private LayoutSharePopWhiteBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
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
  public static LayoutSharePopWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // This detached form leaves the root without layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePopWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; the optional add below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_share_pop_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePopWhiteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // The search covers rootView and its descendants only, so the same ids in other share layouts
    // cannot be matched by mistake.
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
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

      // Reaching this lookup means the three earlier children were all found; if this one is
      // missing, it alone is named.
      id = R.id.share_wechat_monment;
      TextView shareWechatMonment = rootView.findViewById(id);
      if (shareWechatMonment == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException, even though all four
      // children were found.
      return new LayoutSharePopWhiteBinding((LinearLayout) rootView, cancleTv, copyLink, shareWechat,
          shareWechatMonment);
    }
    // The message uses the full resource name of the failing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
