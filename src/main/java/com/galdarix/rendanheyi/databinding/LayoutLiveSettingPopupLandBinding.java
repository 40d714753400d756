/*
 * Mirrors LayoutLiveSettingPopupBinding for the layout_live_setting_popup_land resource, with the
 * same five TextView fields and the same ID checks. The two classes are distinct types, so code
 * that expects one cannot be given the other. inflate feeds bind, which walks close_text through
 * setting_pwd and throws on the first ID it cannot find.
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

public final class LayoutLiveSettingPopupLandBinding implements ViewBinding {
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

  private LayoutLiveSettingPopupLandBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLiveSettingPopupLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are dropped, so the caller must supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveSettingPopupLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Apart from the type names, this resource reference is what sets the class apart from
    // LayoutLiveSettingPopupBinding. The parent only lends layout params because attach is false,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.layout_live_setting_popup_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveSettingPopupLandBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a break leaves the failing one in id. For example, a
    // layout missing only setting_pwd passes four lookups and then reports setting_pwd.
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

      // The TextViews share a type and are passed by position, so the order must follow the
      // constructor. A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutLiveSettingPopupLandBinding((LinearLayout) rootView, closeText, settingBeauty,
          settingBg, settingMic, settingPwd);
    }
    // Runs only after a break, so id names the missing view, and getResourceName renders it as
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
