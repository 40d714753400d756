/*
 * Attaches a FeedBackActivity to its layout. The constructor looks up each required view under a
 * source view and stores it in the activity's fields. Clicks on backIv and submitBtn go to the
 * activity's onViewClicked(View). unbind may run only once after construction; it nulls those
 * fields and removes the two click listeners.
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

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Holds the view stored in backIv so that unbind can remove its click listener; view7f090456
   * does the same for submitBtn.
   */
  private View view7f090090;

  private View view7f090456;

  /**
   * The activity window's decor view is the root, so every lookup searches the whole window.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296400, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, 2131296400, "field 'backIv'", ImageView.class);
    view7f090090 = view;
    // Both clickable views call the same onViewClicked(View) with the clicked view, so the
    // activity tells them apart by that view. The debouncing wrapper drops repeat clicks that
    // arrive before the main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.feedbackEt = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'feedbackEt'", EditText.class);
    target.txtTv = Utils.findRequiredViewAsType(source, R.id.txt_tv, "field 'txtTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactEt = Utils.findRequiredViewAsType(source, R.id.contact_et, "field 'contactEt'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.titleBar = null;
    target.feedbackEt = null;
    target.txtTv = null;
    target.submitBtn = null;
    target.contactEt = null;

    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
  }
}
