/*
 * Wraps the root LinearLayout of the personal content layout, which binds no child views, so bind
 * only checks for null and casts. The inflate overloads inflate the layout and pass its root to
 * bind.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutPersionalContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPersionalContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersionalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersionalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_persional_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersionalContentBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this explicit check fails early with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout, so only this layout's root
    // fits.
    return new LayoutPersionalContentBinding((LinearLayout) rootView);
  }
}
