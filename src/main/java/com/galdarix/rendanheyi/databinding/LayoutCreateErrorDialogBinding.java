/*
 * Binds the layout_create_error_dialog layout, a FrameLayout root with one required TextView,
 * btnOk, which bind finds by id after either inflate overload creates the tree.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutCreateErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  private LayoutCreateErrorDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateErrorDialogBinding bind(@NonNull View rootView) {
    // With a single child there is nothing to track between lookups, so the id is used directly
    // instead of the labeled-block pattern.
    TextView btnOk = rootView.findViewById(R.id.btnOk);
    if (btnOk == null) {
      // Reports the missing view by its resource name rather than its integer id.
      String missingId = rootView.getResources().getResourceName(R.id.btnOk);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a FrameLayout for this cast to succeed.
    return new LayoutCreateErrorDialogBinding((FrameLayout) rootView, btnOk);
  }
}
