/*
 * Fills a SettingViewHolder's view fields from a given root view when constructed, and empties
 * them again in unbind, which may be called only once.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Binds the setting popup's five TextViews (both the portrait and the landscape popup layout
 * have them). ButterKnife looks bindings up by binary name, hence the $ in the class name.
 */
public class PushLive2Activity$SettingViewHolder_ViewBinding implements Unbinder {
  private PushLive2Activity.SettingViewHolder target;

  /**
   * Each lookup throws if the id is absent under source or the view is not a TextView; the quoted
   * string names the field in that error.
   */
  @UiThread
  public PushLive2Activity$SettingViewHolder_ViewBinding(PushLive2Activity.SettingViewHolder target,
      View source) {
    this.target = target;

    target.settingMic = Utils.findRequiredViewAsType(source, R.id.setting_mic, "field 'settingMic'", TextView.class);
    target.settingBeauty = Utils.findRequiredViewAsType(source, R.id.setting_beauty, "field 'settingBeauty'", TextView.class);
    target.settingBg = Utils.findRequiredViewAsType(source, R.id.setting_bg, "field 'settingBg'", TextView.class);
    target.settingPwd = Utils.findRequiredViewAsType(source, R.id.setting_pwd, "field 'settingPwd'", TextView.class);
    target.closeText = Utils.findRequiredViewAsType(source, R.id.close_text, "field 'closeText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushLive2Activity.SettingViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the popup's views reachable after
    // unbinding.
    target.settingMic = null;
    target.settingBeauty = null;
    target.settingBg = null;
    target.settingPwd = null;
    target.closeText = null;
  }
}
