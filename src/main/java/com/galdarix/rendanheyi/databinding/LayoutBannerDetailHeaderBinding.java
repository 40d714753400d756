/*
 * Binds the banner detail header, a LinearLayout holding a BannerViewPager and a RadioGroup with
 * three RadioButtons. inflate builds the header and delegates to bind, which looks up the pager,
 * the buttons and the group in a fixed order. The first absent view ends the search and is
 * reported by resource name in a NullPointerException. Otherwise all five views are stored as
 * fields next to the root.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutBannerDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RadioButton radioCreateTime;

  @NonNull
  public final RadioButton radioDf;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioUv;

  private LayoutBannerDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull RadioButton radioCreateTime,
      @NonNull RadioButton radioDf, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioUv) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.radioCreateTime = radioCreateTime;
    this.radioDf = radioDf;
    this.radioGroup = radioGroup;
    this.radioUv = radioUv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. The view is attached separately, so the
    // returned root is the header itself.
    View root = inflater.inflate(R.layout.layout_banner_detail_header, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so the radio buttons are found whether or not
      // they sit inside radioGroup.
      id = R.id.banner_view;
      BannerViewPager bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.radio_create_time;
      RadioButton radioCreateTime = rootView.findViewById(id);
      if (radioCreateTime == null) {
        break missingId;
      }

      id = R.id.radio_df;
      RadioButton radioDf = rootView.findViewById(id);
      if (radioDf == null) {
        break missingId;
      }

      // The group is looked up after radio_create_time and radio_df. A layout missing both a
      // button and the group therefore reports the button.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_uv;
      RadioButton radioUv = rootView.findViewById(id);
      if (radioUv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other type throws ClassCastException at this
      // cast.
      return new LayoutBannerDetailHeaderBinding((LinearLayout) rootView, bannerView,
          radioCreateTime, radioDf, radioGroup, radioUv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
