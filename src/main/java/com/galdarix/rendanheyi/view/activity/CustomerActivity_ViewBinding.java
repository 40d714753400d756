/*
 * Binds CustomerActivity's fields backIv, titleTv, titleBar and customerRv from the given root
 * view. A click on back_iv calls the activity's no-argument onViewClicked through a debouncing
 * listener. unbind nulls those fields, removes the listener, and throws if it is called twice.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  private CustomerActivity target;

  private View view2131296400;

  public CustomerActivity_ViewBinding(CustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    // back_iv is both a field and a click target, so it is looked up once and cast to ImageView
    // for the field, and that same view gets the listener; a missing view or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_tool_bar, "field 'titleBar'", RelativeLayout.class);
    target.customerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'customerRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target has already been set
    // to null.
    CustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleBar = null;
    target.customerRv = null;

    view2131296400.setOnClickListener(null);
    view2131296400 = null;
  }
}
