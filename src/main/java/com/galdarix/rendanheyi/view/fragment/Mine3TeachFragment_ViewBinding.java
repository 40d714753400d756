/*
 * Connects eight views of Mine3TeachFragment to its single onViewClicked method, which receives
 * the clicked view. The views range from the auth button and the user name to the course and
 * class-set creation entries. Each id is looked up in the fragment's view and must be present.
 * Each view found is kept in a field and given a debouncing click listener. unbind removes all
 * eight listeners and clears the fields.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Click-only binding: the eight entries of the teacher's page call onViewClicked.
 */
public class Mine3TeachFragment_ViewBinding implements Unbinder {
  /**
   * The listeners capture the constructor's final target, not this field, so only removing them in
   * unbind lets go of the fragment.
   */
  private Mine3TeachFragment target;

  /**
   * Each view field is kept only so that unbind can detach its listener again.
   */
  private View view2131298262;

  private View view2131298258;

  private View view2131298251;

  private View view2131298249;

  private View view2131298255;

  private View view2131298248;

  private View view2131298252;

  private View view2131298253;

  @UiThread
  public Mine3TeachFragment_ViewBinding(final Mine3TeachFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent, and the message names onViewClicked.
    view = Utils.findRequiredView(source, R.id.rv_auth_mine_btn, "method 'onViewClicked'");
    view2131298262 = view;
    // Debouncing drops a click that follows another before the next frame, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "method 'onViewClicked'");
    view2131298258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course_manage, "method 'onViewClicked'");
    view2131298251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_settings, "method 'onViewClicked'");
    view2131298249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text and the icon of the identity switch are separate views, and both go to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_switch_identity, "method 'onViewClicked'");
    view2131298255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_identity, "method 'onViewClicked'");
    view2131298248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_class_set, "method 'onViewClicked'");
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_new_course, "method 'onViewClicked'");
    view2131298253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine3TeachFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later call finds null and throws.
    this.target = null;

    // Detaching the listeners drops their references to the target.
    view2131298262.setOnClickListener(null);
    view2131298262 = null;
    view2131298258.setOnClickListener(null);
    view2131298258 = null;
    view2131298251.setOnClickListener(null);
    view2131298251 = null;
    view2131298249.setOnClickListener(null);
    view2131298249 = null;
    view2131298255.setOnClickListener(null);
    view2131298255 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;
    view2131298253.setOnClickListener(null);
    view2131298253 = null;
  }
}
