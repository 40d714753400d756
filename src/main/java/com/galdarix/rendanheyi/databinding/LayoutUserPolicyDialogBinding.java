/*
 * Wraps layout_user_policy_dialog, exposing its LinearLayout root and two TextViews, closeDialogTv
 * and userPolicyContentTv. Every inflate path ends in bind, which must find both TextViews before
 * it builds the binding. Callers therefore receive either fully populated fields or a
 * NullPointerException carrying the resource name of the missing view.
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

public final class LayoutUserPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeDialogTv;

  @NonNull
  public final TextView userPolicyContentTv;

  private LayoutUserPolicyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeDialogTv, @NonNull TextView userPolicyContentTv) {
    this.rootView = rootView;
    this.closeDialogTv = closeDialogTv;
    this.userPolicyContentTv = userPolicyContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and only added to parent when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_user_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPolicyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // close_dialog_tv is checked before user_policy_content_tv, so when both are missing the
      // message names close_dialog_tv.
      id = R.id.close_dialog_tv;
      TextView closeDialogTv = rootView.findViewById(id);
      if (closeDialogTv == null) {
        break missingId;
      }
      id = R.id.user_policy_content_tv;
      TextView userPolicyContentTv = rootView.findViewById(id);
      if (userPolicyContentTv == null) {
        break missingId;
      }

      return new LayoutUserPolicyDialogBinding((LinearLayout) rootView, closeDialogTv,
          userPolicyContentTv);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
