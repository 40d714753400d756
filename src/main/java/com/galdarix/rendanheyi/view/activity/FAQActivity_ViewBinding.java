/*
 * Binds FAQActivity's back icon, title and title bar, sending clicks on the first two to
 * onViewClicked; unbind releases them. The two view fields exist so that unbind can detach those
 * listeners. target is set to null to mark the bindings released.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class FAQActivity_ViewBinding implements Unbinder {
  private FAQActivity target;

  private View view2131296400;

  private View view2131297443;

  public FAQActivity_ViewBinding(FAQActivity target) {
    // Uses the decor view, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FAQActivity_ViewBinding(final FAQActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is clickable too, though FAQActivity ignores its clicks. A title that is missing
    // or is not a TextView throws here.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FAQActivity target = this.target;
    // A second unbind throws rather than touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleBar = null;

    // Detaching the listeners drops their captured reference to the activity.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
  }
}
