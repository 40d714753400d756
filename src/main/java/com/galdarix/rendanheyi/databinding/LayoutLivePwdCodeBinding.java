/*
 * Holds the views of layout_live_pwd_code: an EditText, a LinearLayout and four TextViews numbered
 * 1 to 4, under a RelativeLayout root. inflate funnels into bind, which finds the six children in
 * declared order, starting with et_code, and stops at the first one that is absent. The binding
 * only stores references; how the EditText's input relates to the four TextViews is left to
 * callers.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutLivePwdCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  private LayoutLivePwdCodeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull LinearLayout llCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePwdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_* attributes, so layout params must come
    // from the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePwdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a parent only supplies layout params. Attaching happens below and throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_pwd_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePwdCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves the failing ID behind. For example,
    // if tv_code1 and tv_code2 resolve but tv_code3 does not, the exception names tv_code3 and
    // tv_code4 is never looked up.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = rootView.findViewById(id);
      if (tvCode4 == null) {
        break missingId;
      }

      // The four numbered TextViews share a type and go in by position, so a swap here would
      // compile but put each view in the wrong field. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new LayoutLivePwdCodeBinding((RelativeLayout) rootView, etCode, llCode, tvCode1,
          tvCode2, tvCode3, tvCode4);
    }
    // getResourceName converts the leftover id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
