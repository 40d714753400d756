/*
 * Wraps the delete-item layout, whose root is itself a single TextView, so the root and deleteTv
 * are the same object.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutItemDeleteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView deleteTv;

  private LayoutItemDeleteBinding(@NonNull TextView rootView, @NonNull TextView deleteTv) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent, if any, only provides layout params; addView below needs it
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDeleteBinding bind(@NonNull View rootView) {
    // No child lookups are needed, so the only failure checked here is a null root; a root that is
    // not a TextView fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView deleteTv = (TextView) rootView;

    return new LayoutItemDeleteBinding((TextView) rootView, deleteTv);
  }
}
