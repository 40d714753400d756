/*
 * Gives typed access to the orientation choice popup, whose root is a LinearLayout holding three
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id once and hands them all to the private constructor, and it can also be called on a
 * view already inflated from this layout. A missing child stops binding with a
 * NullPointerException naming its resource.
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

public final class LayoutOrientationChoicePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView screenLandscapeBtn;

  @NonNull
  public final TextView screenProtraitBtn;

  private LayoutOrientationChoicePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleTv, @NonNull TextView screenLandscapeBtn,
      @NonNull TextView screenProtraitBtn) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.screenLandscapeBtn = screenLandscapeBtn;
    this.screenProtraitBtn = screenProtraitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrientationChoicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrientationChoicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout's own root rather than parent,
    // while a non-null parent still supplies its layout params. The root is attached by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_orientation_choice_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrientationChoicePopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.screen_landscape_btn;
      TextView screenLandscapeBtn = rootView.findViewById(id);
      if (screenLandscapeBtn == null) {
        break missingId;
      }

      id = R.id.screen_protrait_btn;
      TextView screenProtraitBtn = rootView.findViewById(id);
      if (screenProtraitBtn == null) {
        break missingId;
      }

      return new LayoutOrientationChoicePopBinding((LinearLayout) rootView, cancleTv,
          screenLandscapeBtn, screenProtraitBtn);
    }
    // Turns the numeric id into its full resource name, for example one ending in
    // id/screen_landscape_btn when that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
