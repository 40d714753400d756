/*
 * Binds layout_live_setting_popup: a LinearLayout root and five TextViews resolved by ID. inflate
 * delegates to bind, which looks up close_text, setting_beauty, setting_bg, setting_mic and
 * setting_pwd in that order and throws naming the first one that is absent.
 * LayoutLiveSettingPopupLandBinding requires the same five IDs from a different layout resource.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutLiveSettingPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView settingBeauty;

  @NonNull
  public final TextView settingBg;

  @NonNull
  public final TextView settingMic;

  @NonNull
  public final TextView settingPwd;

  private LayoutLiveSettingPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeText, @NonNull TextView settingBeauty, @NonNull TextView settingBg,
      @NonNull TextView settingMic, @NonNull TextView settingPwd) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.settingBeauty = settingBeauty;
    this.settingBg = settingBg;
    this.settingMic = settingMic;
    this.settingPwd = settingPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not applied and the caller sets
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a parent only supplies layout params. The view is attached below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_setting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSettingPopupBinding bind(@NonNull View rootView) {
    int id;
    // For example, if close_text and setting_beauty are found but setting_bg is not, id holds
    // R.id.setting_bg at the break, and setting_mic and setting_pwd are never searched.
    missingId: {
      id = R.id.close_text;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.setting_beauty;
      TextView settingBeauty = rootView.findViewById(id);
      if (settingBeauty == null) {
        break missingId;
      }

      id = R.id.setting_bg;
      TextView settingBg = rootView.findViewById(id);
      if (settingBg == null) {
        break missingId;
      }

      id = R.id.setting_mic;
      TextView settingMic = rootView.findViewById(id);
      if (settingMic == null) {
        break missingId;
      }

      id = R.id.setting_pwd;
      TextView settingPwd = rootView.findViewById(id);
      if (settingPwd == null) {
        break missingId;
      }

      // All five children are TextViews passed by position, so the order must match the
      // constructor's parameters or the fields would point at the wrong rows. A non-LinearLayout
      // root throws ClassCastException here.
      return new LayoutLiveSettingPopupBinding((LinearLayout) rootView, closeText, settingBeauty,
          settingBg, settingMic, settingPwd);
    }
    // getResourceName turns the leftover id into a package:id/entry string such as one ending in
    // id/setting_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
