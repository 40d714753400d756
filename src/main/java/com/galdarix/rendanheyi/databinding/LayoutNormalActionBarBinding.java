/*
 * Binds a plain action bar layout, a RelativeLayout with a back image and a title text view. The
 * root is exposed both by getRoot and as titleBar. bind looks up the back image, takes the root as
 * the title bar, then looks up the title text. If either lookup fails, bind throws.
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

public final class LayoutNormalActionBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * Refers to the root itself, so changes to titleBar also apply to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTv;

  private LayoutNormalActionBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull RelativeLayout titleBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment makes the returned view the bar's root; the explicit addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_normal_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // A cast rather than a lookup, so it cannot fail on a missing id. It can still throw
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      // The id is reassigned before this lookup so that a miss here reports title_tv, not back_iv.
      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutNormalActionBarBinding((RelativeLayout) rootView, backIv, titleBar, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
