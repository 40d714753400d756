/*
 * Binds an announcement row whose LinearLayout root holds an image, publisher text, time text, and
 * separate day and month text views. The inflate overloads create the row and pass it to bind,
 * which fetches the five children in declaration order and builds the holder once all of them
 * exist. If any is absent, bind stops at it and throws a NullPointerException whose message
 * carries that view's resource name.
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

public final class LayoutAnnunceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView annunceImg;

  @NonNull
  public final TextView annuncePublishTv;

  @NonNull
  public final TextView annunceTimeTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView monTv;

  private LayoutAnnunceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView annunceImg,
      @NonNull TextView annuncePublishTv, @NonNull TextView annunceTimeTv, @NonNull TextView dayTv,
      @NonNull TextView monTv) {
    this.rootView = rootView;
    this.annunceImg = annunceImg;
    this.annuncePublishTv = annuncePublishTv;
    this.annunceTimeTv = annunceTimeTv;
    this.dayTv = dayTv;
    this.monTv = monTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnunceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnunceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root that bind casts. The parent, if
    // any, supplies layout params only.
    View root = inflater.inflate(R.layout.layout_annunce_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here, so that flag requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnunceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // A break skips construction and falls through to the throw below. For example, with day_tv
    // absent the first three lookups succeed and id becomes R.id.day_tv. mon_tv is then never
    // looked up.
    missingId: {
      id = R.id.annunce_img;
      ImageView annunceImg = rootView.findViewById(id);
      if (annunceImg == null) {
        break missingId;
      }

      id = R.id.annunce_publish_tv;
      TextView annuncePublishTv = rootView.findViewById(id);
      if (annuncePublishTv == null) {
        break missingId;
      }

      id = R.id.annunce_time_tv;
      TextView annunceTimeTv = rootView.findViewById(id);
      if (annunceTimeTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.mon_tv;
      TextView monTv = rootView.findViewById(id);
      if (monTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutAnnunceItemBinding((LinearLayout) rootView, annunceImg, annuncePublishTv,
          annunceTimeTv, dayTv, monTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
