/*
 * Binds a layout whose root view is itself the RecyclerView, so bind looks up no children. The
 * getRoot result and caseRv are the same object. The inflate overloads produce that root and hand
 * it to bind.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutMainRecViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView caseRv;

  private LayoutMainRecViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView caseRv) {
    this.rootView = rootView;
    this.caseRv = caseRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainRecViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainRecViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the RecyclerView root rather than a parent.
    View root = inflater.inflate(R.layout.layout_main_rec_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainRecViewBinding bind(@NonNull View rootView) {
    // An explicit null check, because no findViewById call would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly as caseRv; the cast throws ClassCastException if the root is not a
    // RecyclerView.
    RecyclerView caseRv = (RecyclerView) rootView;

    return new LayoutMainRecViewBinding((RecyclerView) rootView, caseRv);
  }
}
