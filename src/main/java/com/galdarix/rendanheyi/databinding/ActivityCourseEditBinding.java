/*
 * Gives typed access to the thirteen views of the course edit layout, each found once by ID under
 * a ConstraintLayout root. The inflate overloads funnel into bind, which either returns a complete
 * binding or throws naming the first missing ID. All of these IDs come from the app's R class
 * except the password toggle, which is looked up by an ID from the Material components library's R
 * class.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityCourseEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner classSetSpinner;

  @NonNull
  public final EditText etClassPassword;

  @NonNull
  public final EditText etClassTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPwdEye;

  /**
   * Filled from the view whose ID is Material's password_toggle rather than an ID declared by the
   * app, so the layout must contain a view carrying that library ID.
   */
  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvActionText;

  @NonNull
  public final TextView tvClassEncryptionFlag;

  @NonNull
  public final TextView tvClassSetFlag;

  @NonNull
  public final TextView tvClassTitleFlag;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after each lookup has returned a non-null view.
   */
  private ActivityCourseEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner classSetSpinner, @NonNull EditText etClassPassword,
      @NonNull EditText etClassTitle, @NonNull ImageView ivBack, @NonNull ImageView ivPwdEye,
      @NonNull ImageView passwordToggle, @NonNull Toolbar toolBar, @NonNull TextView tvActionText,
      @NonNull TextView tvClassEncryptionFlag, @NonNull TextView tvClassSetFlag,
      @NonNull TextView tvClassTitleFlag, @NonNull TextView tvTextCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.classSetSpinner = classSetSpinner;
    this.etClassPassword = etClassPassword;
    this.etClassTitle = etClassTitle;
    this.ivBack = ivBack;
    this.ivPwdEye = ivPwdEye;
    this.passwordToggle = passwordToggle;
    this.toolBar = toolBar;
    this.tvActionText = tvActionText;
    this.tvClassEncryptionFlag = tvClassEncryptionFlag;
    this.tvClassSetFlag = tvClassSetFlag;
    this.tvClassTitleFlag = tvClassTitleFlag;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters to the inflate call, and attachment happens separately
   * through addView. A true attachToParent with a null parent therefore fails at that addView
   * call.
   */
  @NonNull
  public static ActivityCourseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      // Order decides which ID gets reported. With both class_set_spinner and tv_title missing,
      // the exception names class_set_spinner, because it is the first lookup.
      id = R.id.class_set_spinner;
      AppCompatSpinner classSetSpinner = rootView.findViewById(id);
      if (classSetSpinner == null) {
        break missingId;
      }

      id = R.id.et_class_password;
      EditText etClassPassword = rootView.findViewById(id);
      if (etClassPassword == null) {
        break missingId;
      }

      id = R.id.et_class_title;
      EditText etClassTitle = rootView.findViewById(id);
      if (etClassTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pwd_eye;
      ImageView ivPwdEye = rootView.findViewById(id);
      if (ivPwdEye == null) {
        break missingId;
      }

      // If this view is absent, the message built below names this library resource rather than
      // one of the app's own.
      id = com.google.android.material.R.id.password_toggle;
      ImageView passwordToggle = rootView.findViewById(id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_action_text;
      TextView tvActionText = rootView.findViewById(id);
      if (tvActionText == null) {
        break missingId;
      }

      id = R.id.tv_class_encryption_flag;
      TextView tvClassEncryptionFlag = rootView.findViewById(id);
      if (tvClassEncryptionFlag == null) {
        break missingId;
      }

      id = R.id.tv_class_set_flag;
      TextView tvClassSetFlag = rootView.findViewById(id);
      if (tvClassSetFlag == null) {
        break missingId;
      }

      id = R.id.tv_class_title_flag;
      TextView tvClassTitleFlag = rootView.findViewById(id);
      if (tvClassTitleFlag == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout, and
      // getRoot's return type relies on it.
      return new ActivityCourseEditBinding((ConstraintLayout) rootView, classSetSpinner,
          etClassPassword, etClassTitle, ivBack, ivPwdEye, passwordToggle, toolBar, tvActionText,
          tvClassEncryptionFlag, tvClassSetFlag, tvClassTitleFlag, tvTextCount, tvTitle);
    }
    // Turns the numeric ID left behind by the break into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
