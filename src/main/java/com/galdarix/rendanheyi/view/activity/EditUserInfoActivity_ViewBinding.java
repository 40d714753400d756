/*
 * Looks up the EditUserInfoActivity layout's views and assigns them to the activity's fields.
 * Clicks on back, avatar edit, clear and save are routed to onViewClicked, and unbind reverses all
 * of this. The view fields here keep the four clickable views only so their listeners can be
 * removed later. The target field doubles as the bound or unbound flag.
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

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it before clearing anything else.
   */
  private EditUserInfoActivity target;

  private View view2131296400;

  private View view2131296618;

  private View view2131296509;

  private View view2131297232;

  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Resolves ids against the decor view, covering the whole window including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when back_iv is missing or is not an ImageView; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296400 = view;
    // Debounced, so a rapid second tap is dropped; onViewClicked then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.funcTv = Utils.findRequiredViewAsType(source, R.id.func_tv, "field 'funcTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.userAvatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar_iv, "field 'userAvatarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_avatar_btn, "field 'editAvatarBtn' and method 'onViewClicked'");
    target.editAvatarBtn = Utils.castView(view, R.id.edit_avatar_btn, "field 'editAvatarBtn'", TextView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nicknameEt = Utils.findRequiredViewAsType(source, R.id.nickname_et, "field 'nicknameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'clearIv' and method 'onViewClicked'");
    target.clearIv = Utils.castView(view, R.id.clear_iv, "field 'clearIv'", ImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save is bound both as a field and as a click target, unlike the title views, which are bound
    // only as fields.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise call into the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.funcTv = null;
    target.titleBar = null;
    target.userAvatarIv = null;
    target.editAvatarBtn = null;
    target.nicknameEt = null;
    target.clearIv = null;
    target.saveBtn = null;

    // Clearing the listeners releases the inner classes that hold the activity.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
  }
}
