/*
 * Binds the layout_customer_item layout, a RelativeLayout root with one required RCImageView,
 * customer_img. inflate creates the tree, and bind looks up the image and throws if it is absent.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class LayoutCustomerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RCImageView customerImg;

  private LayoutCustomerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView customerImg) {
    this.rootView = rootView;
    this.customerImg = customerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the RelativeLayout root as the value handed to bind.
    View root = inflater.inflate(R.layout.layout_customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerItemBinding bind(@NonNull View rootView) {
    // A single required child needs no labeled block; a null result goes straight to the error
    // path.
    RCImageView customerImg = rootView.findViewById(R.id.customer_img);
    if (customerImg == null) {
      // The message carries the resource name of customer_img rather than the raw integer id.
      String missingId = rootView.getResources().getResourceName(R.id.customer_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting rootView to RelativeLayout fails for any other root type.
    return new LayoutCustomerItemBinding((RelativeLayout) rootView, customerImg);
  }
}
