/*
 * Gives typed access to the activity_main_new layout: a ConstraintLayout root holding a CardView,
 * a FrameLayout, two TextViews and an ImageView. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the five child IDs in a fixed order and only then calls the private
 * constructor, so every public field is non-null once an instance exists.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ImageView vHomeAddButton;

  private ActivityMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomBar, @NonNull FrameLayout frameLayout, @NonNull TextView tvHome,
      @NonNull TextView tvUser, @NonNull ImageView vHomeAddButton) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.frameLayout = frameLayout;
    this.tvHome = tvHome;
    this.tvUser = tvUser;
    this.vHomeAddButton = vHomeAddButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, which fixes the order: layout
    // parameters from parent first, then addView, then bind on the finished tree.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Breaking out of this block is the only way to reach the throw below; a full run returns from
    // inside it.
    missingId: {
      id = R.id.bottom_bar;
      CardView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.v_home_add_button;
      ImageView vHomeAddButton = rootView.findViewById(id);
      if (vHomeAddButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with ClassCastException, not with the missing-view error.
      return new ActivityMainNewBinding((ConstraintLayout) rootView, bottomBar, frameLayout, tvHome,
          tvUser, vHomeAddButton);
    }
    // Only the first absent ID reaches the message; for example, bottom_bar missing alone yields a
    // name ending in id/bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
