/*
 * Gives typed access to the login_comm_layout tree, a LinearLayout root with an ImageView, a
 * TextView and an EditText, each resolved once by bind after either inflate overload builds the
 * tree.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LoginCommLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText telEdit;

  private LoginCommLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIv,
      @NonNull TextView nextBtn, @NonNull EditText telEdit) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.nextBtn = nextBtn;
    this.telEdit = telEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCommLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without
    // parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCommLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_comm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCommLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear_iv;
      // findViewById is generic, so if clear_iv exists but is not an ImageView this assignment
      // throws ClassCastException instead of taking the missing-ID path.
      ImageView clearIv = rootView.findViewById(id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tel_edit;
      EditText telEdit = rootView.findViewById(id);
      if (telEdit == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root element is
      // another type.
      return new LoginCommLayoutBinding((LinearLayout) rootView, clearIv, nextBtn, telEdit);
    }
    // id holds the last ID tried, which is the missing one; getResourceName converts it to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
