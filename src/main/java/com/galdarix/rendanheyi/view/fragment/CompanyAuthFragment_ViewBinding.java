/*
 * Binds the fragment's views by id from the inflated root and sends clicks on the licence image
 * and the submit button to onViewClicked. Both clicks go through DebouncingOnClickListener. unbind
 * nulls the bound fields, removes both listeners, and can run only once.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class CompanyAuthFragment_ViewBinding implements Unbinder {
  private CompanyAuthFragment target;

  /**
   * These two fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131296531;

  private View view2131297366;

  public CompanyAuthFragment_ViewBinding(final CompanyAuthFragment target, View source) {
    this.target = target;

    View view;
    target.uploadNameEt = Utils.findRequiredViewAsType(source, R.id.upload_name_et, "field 'uploadNameEt'", EditText.class);
    target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'companyNameEt'", EditText.class);
    target.companyCodeEt = Utils.findRequiredViewAsType(source, R.id.company_code_et, "field 'companyCodeEt'", EditText.class);
    // findRequiredView throws if the id is absent from the layout, so the layout must contain
    // every bound view.
    view = Utils.findRequiredView(source, R.id.company_pic_img, "field 'companyPicImg' and method 'onViewClicked'");
    target.companyPicImg = Utils.castView(view, R.id.company_pic_img, "field 'companyPicImg'", ImageView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view2131297366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tripView = Utils.findRequiredViewAsType(source, R.id.trip_view, "field 'tripView'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyAuthFragment target = this.target;
    // A second call throws here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadNameEt = null;
    target.companyNameEt = null;
    target.companyCodeEt = null;
    target.companyPicImg = null;
    target.submitBtn = null;
    target.tripView = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131297366.setOnClickListener(null);
    view2131297366 = null;
  }
}
