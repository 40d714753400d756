/*
 * Attaches an InputTelNumActivity to its layout. The constructor looks up each required view under
 * a source view, stores it in the matching field, and routes clicks on backIv, clearIv and nextBtn
 * to the activity's onViewClicked(View). unbind may run only once after construction; it nulls the
 * ten view fields and removes the three click listeners.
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

public class InputTelNumActivity_ViewBinding implements Unbinder {
  private InputTelNumActivity target;

  /**
   * view7f090090, view7f0900fd and view7f09030a keep backIv, clearIv and nextBtn, in that order,
   * so that unbind can detach their listeners.
   */
  private View view7f090090;

  private View view7f0900fd;

  private View view7f09030a;

  /**
   * The window's decor view is the root, so lookups cover the whole activity layout.
   */
  public InputTelNumActivity_ViewBinding(InputTelNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputTelNumActivity_ViewBinding(final InputTelNumActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks the view, naming the field and method in the message.
    // The back view is found by the raw id 2131296400, the same id the activity's switch matches.
    view = Utils.findRequiredView(source, 2131296400, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, 2131296400, "field 'backIv'", ImageView.class);
    view7f090090 = view;
    // Each listener passes the clicked view, and the activity's switch on getId uses it to choose
    // the action. The debouncing wrapper drops repeat clicks that arrive before the main thread
    // has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.telEdit = Utils.findRequiredViewAsType(source, R.id.tel_edit, "field 'telEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.wechatAvatarImg = Utils.findRequiredViewAsType(source, R.id.wechat_avatar_img, "field 'wechatAvatarImg'", ImageView.class);
    target.wechatLoginRl = Utils.findRequiredViewAsType(source, R.id.wechat_login_rl, "field 'wechatLoginRl'", RelativeLayout.class);
    target.phoneLoginTv = Utils.findRequiredViewAsType(source, R.id.phone_login_tv, "field 'phoneLoginTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InputTelNumActivity target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.telEdit = null;
    target.clearIv = null;
    target.nextBtn = null;
    target.titleBar = null;
    target.nicknameTv = null;
    target.wechatAvatarImg = null;
    target.wechatLoginRl = null;
    target.phoneLoginTv = null;

    // Listeners are removed so these views no longer call into the released activity, and then the
    // references are dropped.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
  }
}
