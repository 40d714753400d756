/*
 * Binds the fragment_company_auth layout, a ScrollView root, to six children: three EditTexts
 * (company_code_et, company_name_et, upload_name_et), the company_pic_img ImageView and two
 * TextViews (submit_btn, trip_view). Callers reach bind either through an inflate overload or
 * directly with an existing tree. bind looks up each child by ID in field order and builds the
 * binding only when all six exist.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentCompanyAuthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText companyCodeEt;

  @NonNull
  public final EditText companyNameEt;

  @NonNull
  public final ImageView companyPicImg;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView tripView;

  @NonNull
  public final EditText uploadNameEt;

  private FragmentCompanyAuthBinding(@NonNull ScrollView rootView,
      @NonNull EditText companyCodeEt, @NonNull EditText companyNameEt,
      @NonNull ImageView companyPicImg, @NonNull TextView submitBtn, @NonNull TextView tripView,
      @NonNull EditText uploadNameEt) {
    this.rootView = rootView;
    this.companyCodeEt = companyCodeEt;
    this.companyNameEt = companyNameEt;
    this.companyPicImg = companyPicImg;
    this.submitBtn = submitBtn;
    this.tripView = tripView;
    this.uploadNameEt = uploadNameEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment stays false so the layout's own
    // ScrollView root comes back and goes to bind. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_company_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup. On a null result, the break jumps past the return
      // with id naming the view that was not found.
      id = R.id.company_code_et;
      EditText companyCodeEt = rootView.findViewById(id);
      if (companyCodeEt == null) {
        break missingId;
      }

      id = R.id.company_name_et;
      EditText companyNameEt = rootView.findViewById(id);
      if (companyNameEt == null) {
        break missingId;
      }

      id = R.id.company_pic_img;
      ImageView companyPicImg = rootView.findViewById(id);
      if (companyPicImg == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      // Declared as TextView, so any TextView subclass with this ID satisfies the lookup; any
      // other view type throws ClassCastException.
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.trip_view;
      TextView tripView = rootView.findViewById(id);
      if (tripView == null) {
        break missingId;
      }

      id = R.id.upload_name_et;
      EditText uploadNameEt = rootView.findViewById(id);
      if (uploadNameEt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ScrollView or the cast
      // throws.
      return new FragmentCompanyAuthBinding((ScrollView) rootView, companyCodeEt, companyNameEt,
          companyPicImg, submitBtn, tripView, uploadNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
