/*
 * Wraps the views of the activity_login layout so callers reach them as typed fields instead of
 * looking them up by ID. Either inflate overload builds the view tree and hands its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind finds each required child once,
 * and the private constructor stores what it found. A binding never holds a null view: if any of
 * the six IDs is absent, bind throws instead of returning.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root, kept as the FrameLayout that bind casts it to and handed back unchanged by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkPrivacy;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView loginCodeTv;

  @NonNull
  public final TextView loginWechatTv;

  @NonNull
  public final TextView tvPrivacy;

  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkPrivacy,
      @NonNull ImageView closeIv, @NonNull LinearLayout loading, @NonNull TextView loginCodeTv,
      @NonNull TextView loginWechatTv, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.checkPrivacy = checkPrivacy;
    this.closeIv = closeIv;
    this.loading = loading;
    this.loginCodeTv = loginCodeTv;
    this.loginWechatTv = loginWechatTv;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters here.
    // The explicit addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id on the first view not
    // found, and later views are not checked.
    missingId: {
      id = R.id.check_privacy;
      CheckBox checkPrivacy = rootView.findViewById(id);
      if (checkPrivacy == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_code_tv;
      TextView loginCodeTv = rootView.findViewById(id);
      if (loginCodeTv == null) {
        break missingId;
      }

      id = R.id.login_wechat_tv;
      TextView loginWechatTv = rootView.findViewById(id);
      if (loginWechatTv == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new ActivityLoginBinding((FrameLayout) rootView, checkPrivacy, closeIv, loading,
          loginCodeTv, loginWechatTv, tvPrivacy);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so a missing close_iv
    // is reported with a name ending in id/close_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
