/*
 * Binds the announce_item_footer layout, which has no child views with bound IDs, so the binding
 * holds only its LinearLayout root. inflate can create the view detached or attach it to a parent,
 * and bind just checks for null and casts.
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

public final class AnnounceItemFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AnnounceItemFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnounceItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnounceItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.announce_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnounceItemFooterBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, this null check is the only validation; a root that is not a
    // LinearLayout fails on the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AnnounceItemFooterBinding((LinearLayout) rootView);
  }
}
