/*
 * Binds layout_share_pop_lecturer, a LinearLayout root with four text views: cancle_tv, copy_link,
 * share_wechat and share_wechat_monment. Callers get an instance only from bind, reached directly
 * or through either inflate overload. bind checks the ids in that order and throws on the first
 * absent one, so every field is non-null once the object is built.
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

public final class LayoutSharePopLecturerBinding implements ViewBinding {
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

  private LayoutSharePopLecturerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleTv, @NonNull TextView copyLink, @NonNull TextView shareWechat,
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
  public static LayoutSharePopLecturerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and its layout attributes unused until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSharePopLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_share_pop_lecturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSharePopLecturerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Each lookup searches only rootView and its descendants; the first null jumps past the
    // constructor to the exception.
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

      // share_wechat_monment is checked last, so it is reported only when the three earlier ids
      // were all found.
      id = R.id.share_wechat_monment;
      TextView shareWechatMonment = rootView.findViewById(id);
      if (shareWechatMonment == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutSharePopLecturerBinding((LinearLayout) rootView, cancleTv, copyLink,
          shareWechat, shareWechatMonment);
    }
    // The thrown message ends with the resource name of the single child that failed, even if
    // later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
