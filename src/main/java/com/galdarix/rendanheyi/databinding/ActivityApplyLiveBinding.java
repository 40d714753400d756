/*
 * Binds the activity_apply_live form: three EditText fields, a TextView for location, a commit
 * Button and a RelativeLayout, all under a LinearLayout root. inflate builds the layout unattached
 * and hands it to bind, which looks up the six views by id in order and throws
 * NullPointerException naming the first missing one.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityApplyLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, unlike applyLocationTv, which is a plain TextView.
   */
  @NonNull
  public final EditText applyCompanyTv;

  @NonNull
  public final TextView applyLocationTv;

  @NonNull
  public final EditText applyNameTv;

  @NonNull
  public final EditText applyTelTv;

  @NonNull
  public final Button commitInfoBtn;

  /**
   * A view found by R.id.parent_view, separate from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout parentView;

  private ActivityApplyLiveBinding(@NonNull LinearLayout rootView, @NonNull EditText applyCompanyTv,
      @NonNull TextView applyLocationTv, @NonNull EditText applyNameTv,
      @NonNull EditText applyTelTv, @NonNull Button commitInfoBtn,
      @NonNull RelativeLayout parentView) {
    this.rootView = rootView;
    this.applyCompanyTv = applyCompanyTv;
    this.applyLocationTv = applyLocationTv;
    this.applyNameTv = applyNameTv;
    this.applyTelTv = applyTelTv;
    this.commitInfoBtn = commitInfoBtn;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; attachment happens below through addView, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyLiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Order decides the error: with apply_company_tv and apply_tel_tv both absent, the message
      // names apply_company_tv.
      id = R.id.apply_company_tv;
      EditText applyCompanyTv = rootView.findViewById(id);
      if (applyCompanyTv == null) {
        break missingId;
      }

      id = R.id.apply_location_tv;
      TextView applyLocationTv = rootView.findViewById(id);
      if (applyLocationTv == null) {
        break missingId;
      }

      id = R.id.apply_name_tv;
      EditText applyNameTv = rootView.findViewById(id);
      if (applyNameTv == null) {
        break missingId;
      }

      id = R.id.apply_tel_tv;
      EditText applyTelTv = rootView.findViewById(id);
      if (applyTelTv == null) {
        break missingId;
      }

      id = R.id.commit_info_btn;
      Button commitInfoBtn = rootView.findViewById(id);
      if (commitInfoBtn == null) {
        break missingId;
      }

      id = R.id.parent_view;
      RelativeLayout parentView = rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed; casting the root fails with ClassCastException
      // if it is not a LinearLayout.
      return new ActivityApplyLiveBinding((LinearLayout) rootView, applyCompanyTv, applyLocationTv,
          applyNameTv, applyTelTv, commitInfoBtn, parentView);
    }
    // Converts the id of the view that was not found into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
