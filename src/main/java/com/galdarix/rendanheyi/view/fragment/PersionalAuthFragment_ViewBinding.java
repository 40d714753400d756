/*
 * Binds PersionalAuthFragment's two text inputs, card image, submit button, hint text, terms text
 * and checkbox to views found under a given root. The card image and submit button also get
 * debouncing click listeners that both forward to onViewClicked, which switches on the view id.
 * unbind nulls every bound field and detaches both listeners.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class PersionalAuthFragment_ViewBinding implements Unbinder {
  private PersionalAuthFragment target;

  /**
   * Kept, along with submitBrnView, so that unbind can remove the click listeners it set.
   */
  private View persionCardImgView;

  private View submitBrnView;

  public PersionalAuthFragment_ViewBinding(final PersionalAuthFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the root or the view is of another type.
    target.persionNameEt = Utils.findRequiredViewAsType(source, R.id.persion_name_et, "field 'persionNameEt'", EditText.class);
    target.persionCodeEt = Utils.findRequiredViewAsType(source, R.id.persion_code_et, "field 'persionCodeEt'", EditText.class);
    View view;
    // The view is looked up once, then used both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.persion_card_img, "field 'persionCardImg' and method 'onViewClicked'");
    target.persionCardImg = Utils.castView(view, R.id.persion_card_img, "field 'persionCardImg'", ImageView.class);
    persionCardImgView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not start TakePhotoActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_brn, "field 'submitBrn' and method 'onViewClicked'");
    target.submitBrn = Utils.castView(view, R.id.submit_brn, "field 'submitBrn'", TextView.class);
    submitBrnView = view;
    // The same debouncing keeps a double tap on submit from sending the auth request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tripView = Utils.findRequiredViewAsType(source, R.id.trip_view, "field 'tripView'", TextView.class);
    target.approvePri = Utils.findRequiredViewAsType(source, R.id.approve_pri, "field 'approvePri'", TextView.class);
    target.checkPri = Utils.findRequiredViewAsType(source, R.id.check_pri, "field 'checkPri'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PersionalAuthFragment target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.persionNameEt = null;
    target.persionCodeEt = null;
    target.persionCardImg = null;
    target.submitBrn = null;
    target.tripView = null;
    target.approvePri = null;
    target.checkPri = null;

    // Listeners are removed so the views no longer call back into the fragment after unbind.
    persionCardImgView.setOnClickListener(null);
    persionCardImgView = null;
    submitBrnView.setOnClickListener(null);
    submitBrnView = null;
  }
}
