/*
 * Attaches click forwarding for six views in MineLecturerFragment's layout, each sending the
 * clicked view to the fragment's onViewClicked through a debounced listener. Each view is found by
 * id, and a missing one makes the constructor throw. No views are assigned into fragment fields;
 * this class only keeps the clickable views so unbind can detach their listeners, and unbind may
 * run only once.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public final class MineLecturerFragment_ViewBinding implements Unbinder {
  private MineLecturerFragment target;

  /**
   * These fields hold the clickable views so unbind can clear their listeners.
   */
  private View llSwitchIdentityView;
  private View ivUserSettingsView;
  private View userAvatarImgView;
  private View tvUserNameView;
  private View llMyDataView;
  private View llLecturerStoreView;

  public MineLecturerFragment_ViewBinding(final MineLecturerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_switch_identity, "method 'onViewClicked'");
    llSwitchIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_settings, "method 'onViewClicked'");
    ivUserSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is passed as an integer literal instead of an R constant. It is looked up like the
    // others and throws if no view has it.
    view = Utils.findRequiredView(source, 2131297599, "method 'onViewClicked'");
    userAvatarImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "method 'onViewClicked'");
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296921, "method 'onViewClicked'");
    llMyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lecturer_store, "method 'onViewClicked'");
    llLecturerStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Since no fragment fields are bound, clearing consists of nulling target and removing the six
   * listeners. A second call throws.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llSwitchIdentityView.setOnClickListener(null);
    llSwitchIdentityView = null;
    ivUserSettingsView.setOnClickListener(null);
    ivUserSettingsView = null;
    userAvatarImgView.setOnClickListener(null);
    userAvatarImgView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    llMyDataView.setOnClickListener(null);
    llMyDataView = null;
    llLecturerStoreView.setOnClickListener(null);
    llLecturerStoreView = null;
  }
}
