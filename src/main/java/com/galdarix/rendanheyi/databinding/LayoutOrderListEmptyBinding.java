/*
 * Binds the empty order list layout, a LinearLayout root holding a go-home button. The root also
 * serves as emptySortLayout. bind looks up the button, casts the root for both roles and builds
 * the binding; a missing button makes it throw.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutOrderListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoHome;

  /**
   * The same view as the root, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout emptySortLayout;

  private LayoutOrderListEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnGoHome,
      @NonNull LinearLayout emptySortLayout) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.emptySortLayout = emptySortLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_order_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderListEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_go_home;
      Button btnGoHome = rootView.findViewById(id);
      if (btnGoHome == null) {
        break missingId;
      }

      // No lookup is needed; the button is the only child that can be missing.
      LinearLayout emptySortLayout = (LinearLayout) rootView;

      return new LayoutOrderListEmptyBinding((LinearLayout) rootView, btnGoHome, emptySortLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
