/*
 * Binds the layout_customer_service_dialog layout, a ConstraintLayout root with five required
 * children: close and hello ImageViews, a hello RelativeLayout, a phone-number TextView and a
 * hello tip TextView. Both inflate overloads create the tree and delegate to bind. bind resolves
 * the children in that order and throws on the first one missing, so an instance always has all
 * five set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutCustomerServiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView helloIv;

  @NonNull
  public final RelativeLayout helloLayout;

  @NonNull
  public final TextView telPhoneTv;

  @NonNull
  public final TextView tipHello;

  private LayoutCustomerServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView helloIv, @NonNull RelativeLayout helloLayout,
      @NonNull TextView telPhoneTv, @NonNull TextView tipHello) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.helloIv = helloIv;
    this.helloLayout = helloLayout;
    this.telPhoneTv = telPhoneTv;
    this.tipHello = tipHello;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the ConstraintLayout root that bind casts; a
    // non-null parent contributes layout params.
    View root = inflater.inflate(R.layout.layout_customer_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null ends the block. For example, with close_iv and hello_iv
    // present but hello_layout absent, id is R.id.hello_layout, and tel_phone_tv and tip_hello are
    // not searched.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hello_iv;
      ImageView helloIv = rootView.findViewById(id);
      if (helloIv == null) {
        break missingId;
      }

      id = R.id.hello_layout;
      // The view with id hello_layout must be a RelativeLayout, since the generic result of
      // findViewById is cast to that type on assignment.
      RelativeLayout helloLayout = rootView.findViewById(id);
      if (helloLayout == null) {
        break missingId;
      }

      id = R.id.tel_phone_tv;
      TextView telPhoneTv = rootView.findViewById(id);
      if (telPhoneTv == null) {
        break missingId;
      }

      id = R.id.tip_hello;
      TextView tipHello = rootView.findViewById(id);
      if (tipHello == null) {
        break missingId;
      }

      return new LayoutCustomerServiceDialogBinding((ConstraintLayout) rootView, closeIv, helloIv,
          helloLayout, telPhoneTv, tipHello);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
