/*
 * Binds a title bar that carries a back image, a title and an extra function text, and exposes the
 * RelativeLayout root again as titleBar. inflate builds the bar and calls bind, which checks
 * backIv, func_tv and titleTv in that order. The first missing view is reported as a
 * NullPointerException with its resource name; otherwise the holder receives all four views.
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

public final class LayoutBarWithFuncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView funcTv;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTv;

  private LayoutBarWithFuncBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView funcTv, @NonNull RelativeLayout titleBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.funcTv = funcTv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarWithFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarWithFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the bar root that bind casts, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_bar_with_func, parent, false);
    if (attachToParent) {
      // attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarWithFuncBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Trace: if func_tv alone is missing, the break leaves id at R.id.func_tv, the message names
      // func_tv, and titleTv is never searched.
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.func_tv;
      TextView funcTv = rootView.findViewById(id);
      if (funcTv == null) {
        break missingId;
      }

      // titleBar is the root itself, so getRoot returns the same object. A root of another type
      // throws ClassCastException here.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutBarWithFuncBinding((RelativeLayout) rootView, backIv, funcTv, titleBar,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
