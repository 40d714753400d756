/*
 * Wraps the share file layout, which exposes no child views, so the binding holds only the root
 * ConstraintLayout returned by getRoot.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityShareFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityShareFileBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent used only for layout parameters; attachment, if requested, follows
    // as a separate addView.
    View root = inflater.inflate(R.layout.activity_share_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFileBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would dereference rootView, so this explicit check stops
    // a null root from being cast and stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ActivityShareFileBinding((ConstraintLayout) rootView);
  }
}
