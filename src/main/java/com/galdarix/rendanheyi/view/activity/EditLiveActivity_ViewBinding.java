/*
 * Wires the views of an EditLiveActivity layout into that activity's fields and sends clicks on
 * four of them to its single onViewClicked method. unbind undoes all of it. The constructor looks
 * up each view under a source root, then assigns it or casts it to its type. Each clickable view
 * is also kept in one of the view fields here so that unbind can later detach its listener. The
 * target field is the shared state: unbind reads it, clears it, and refuses to run a second time
 * once it is null.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class EditLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private EditLiveActivity target;

  private View view2131296790;

  private View view2131296939;

  private View view2131296860;

  private View view2131297366;

  /**
   * Uses the window's decor view as the root, so every id below is searched for across the
   * activity's whole window hierarchy.
   */
  public EditLiveActivity_ViewBinding(EditLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditLiveActivity_ViewBinding(final EditLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, using this description in the
    // message; castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296790 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick, so a double
    // tap reaches onViewClicked once. All four clickable views share that one handler, which must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveNameEt = Utils.findRequiredViewAsType(source, R.id.live_name_et, "field 'liveNameEt'", EditText.class);
    target.lectureEt = Utils.findRequiredViewAsType(source, R.id.lecture_et, "field 'lectureEt'", EditText.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.logo_img, "field 'logoImg' and method 'onViewClicked'");
    target.logoImg = Utils.castView(view, R.id.logo_img, "field 'logoImg'", ImageView.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveIntroEt = Utils.findRequiredViewAsType(source, R.id.live_intro_et, "field 'liveIntroEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.live_cover_img, "field 'liveCoverImg' and method 'onViewClicked'");
    target.liveCoverImg = Utils.castView(view, R.id.live_cover_img, "field 'liveCoverImg'", ImageView.class);
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topView'", RelativeLayout.class);
    target.liveNameLengthTv = Utils.findRequiredViewAsType(source, R.id.live_name_length_tv, "field 'liveNameLengthTv'", TextView.class);
    target.liveLectureLengthTv = Utils.findRequiredViewAsType(source, R.id.live_lecture_length_tv, "field 'liveLectureLengthTv'", TextView.class);
    target.liveDesLengthTv = Utils.findRequiredViewAsType(source, R.id.live_des_length_tv, "field 'liveDesLengthTv'", TextView.class);
    // The submit button has no field on the target; this view field is its only reference, kept so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditLiveActivity target = this.target;
    // A second unbind call fails here instead of going on to dereference the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.liveNameEt = null;
    target.lectureEt = null;
    target.rightArrow = null;
    target.logoImg = null;
    target.liveIntroEt = null;
    target.liveCoverImg = null;
    target.topView = null;
    target.liveNameLengthTv = null;
    target.liveLectureLengthTv = null;
    target.liveDesLengthTv = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer hold on to the activity after unbinding.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
  }
}
