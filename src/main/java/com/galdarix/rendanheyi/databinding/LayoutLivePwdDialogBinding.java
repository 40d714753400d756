/*
 * Wraps layout_live_pwd_dialog, exposing its LinearLayout root and a single EditText. Either
 * inflate overload ends in bind, which requires live_pwd_edit to exist as the root or one of its
 * descendants.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutLivePwdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText livePwdEdit;

  private LayoutLivePwdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText livePwdEdit) {
    this.rootView = rootView;
    this.livePwdEdit = livePwdEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are discarded, so the caller provides layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params. The addView below attaches the view
    // and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_pwd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePwdDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is kept even with only one lookup: a break leaves id at
    // R.id.live_pwd_edit, so the message after the block names it.
    missingId: {
      id = R.id.live_pwd_edit;
      EditText livePwdEdit = rootView.findViewById(id);
      if (livePwdEdit == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, after the EditText has
      // already been found.
      return new LayoutLivePwdDialogBinding((LinearLayout) rootView, livePwdEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
