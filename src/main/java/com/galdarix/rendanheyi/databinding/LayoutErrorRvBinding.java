/*
 * Binds an error layout whose LinearLayout root holds a required ImageView and a required
 * TextView. The root itself also serves as errorLayout, so errorLayout and getRoot return the same
 * object. inflate produces the detached root, optionally adds it to a parent, and passes it to
 * bind. bind throws a NullPointerException naming the first id it could not find.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutErrorRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTrip;

  private LayoutErrorRvBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImg,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTrip) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorLayout = errorLayout;
    this.errorTrip = errorTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorRvBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_img;
      ImageView errorImg = rootView.findViewById(id);
      if (errorImg == null) {
        break missingId;
      }

      // errorLayout is the root itself rather than a found child, so this step cannot fail and
      // needs no id check.
      LinearLayout errorLayout = (LinearLayout) rootView;

      // If error_img was present but error_trip is not, id holds error_trip when the block exits,
      // so the message names error_trip.
      id = R.id.error_trip;
      TextView errorTrip = rootView.findViewById(id);
      if (errorTrip == null) {
        break missingId;
      }

      return new LayoutErrorRvBinding((LinearLayout) rootView, errorImg, errorLayout, errorTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
