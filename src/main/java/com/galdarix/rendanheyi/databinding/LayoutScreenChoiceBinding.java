/*
 * Gives typed access to the two TextViews of the screen choice layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each child by id and hands them to the private constructor, throwing a NullPointerException that
 * names the first missing resource.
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

public final class LayoutScreenChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView screenLand;

  @NonNull
  public final TextView screenProtroit;

  private LayoutScreenChoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView screenLand,
      @NonNull TextView screenProtroit) {
    this.rootView = rootView;
    this.screenLand = screenLand;
    this.screenProtroit = screenProtroit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScreenChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScreenChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root, not parent. Attaching is done below,
    // so a null parent works only while attachToParent is false.
    View root = inflater.inflate(R.layout.layout_screen_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScreenChoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.screen_land;
      TextView screenLand = rootView.findViewById(id);
      if (screenLand == null) {
        break missingId;
      }

      id = R.id.screen_protroit;
      TextView screenProtroit = rootView.findViewById(id);
      if (screenProtroit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view other than a LinearLayout throws
      // ClassCastException here, after both children were found.
      return new LayoutScreenChoiceBinding((LinearLayout) rootView, screenLand, screenProtroit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
