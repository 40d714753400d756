/*
 * Binds the pay dialog layout, whose RelativeLayout root holds three TextViews: pay, text and
 * tipsBottom. inflate builds the tree and calls bind. bind looks up the views in that order and
 * keeps them in final fields next to the root. The first lookup that returns null stops binding
 * and raises a NullPointerException naming that id, so a returned binding always has all three
 * views.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class AlivcDialogPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tipsBottom;

  private AlivcDialogPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView pay,
      @NonNull TextView text, @NonNull TextView tipsBottom) {
    this.rootView = rootView;
    this.pay = pay;
    this.text = text;
    this.tipsBottom = tipsBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the parent here only contributes layout params.
    View root = inflater.inflate(R.layout.alivc_dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code, which uses
    // the current value of id.
    missingId: {
      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tips_bottom;
      TextView tipsBottom = rootView.findViewById(id);
      if (tipsBottom == null) {
        break missingId;
      }

      // All three TextViews exist here. The root is cast to RelativeLayout to match getRoot's
      // return type.
      return new AlivcDialogPayBinding((RelativeLayout) rootView, pay, text, tipsBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tips_bottom passes the first two lookups and the exception
    // names tips_bottom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
