/*
 * Holds typed references to the icon and two labels of R.layout.layout_bottom_tab_item under its
 * RelativeLayout root. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find; otherwise it wraps the root and all three children in one instance.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutBottomTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView largeLabel;

  @NonNull
  public final TextView smallLabel;

  private LayoutBottomTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView largeLabel, @NonNull TextView smallLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.largeLabel = largeLabel;
    this.smallLabel = smallLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_bottom_tab_item, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // true must come with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view; only a
    // complete set reaches the constructor.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.largeLabel;
      TextView largeLabel = rootView.findViewById(id);
      if (largeLabel == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      TextView smallLabel = rootView.findViewById(id);
      if (smallLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, otherwise
      // ClassCastException is thrown here.
      return new LayoutBottomTabItemBinding((RelativeLayout) rootView, icon, largeLabel,
          smallLabel);
    }
    // Example: icon and largeLabel found but smallLabel null leaves id at R.id.smallLabel, so the
    // message ends with that full resource name, in package:id/smallLabel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
