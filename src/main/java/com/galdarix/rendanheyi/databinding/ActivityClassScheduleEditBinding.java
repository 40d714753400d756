/*
 * Holds typed references to the eighteen views with IDs that the class-schedule edit layout needs,
 * so callers reach them as fields instead of looking them up again. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind resolves each ID once against that root and stops at the
 * first one it cannot find. It builds the object only when every view is present. The fields are
 * final and set once in the private constructor, so a binding only ever points at views of the one
 * hierarchy it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.IconLabelImageView;

public final class ActivityClassScheduleEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and handed out only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etClassDetail;

  @NonNull
  public final EditText etClassScheduleTitle;

  @NonNull
  public final EditText etCreator;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the app's own IconLabelImageView, so the view carrying this ID in the layout must be
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final IconLabelImageView ivCreatorIcon;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvActionText;

  @NonNull
  public final TextView tvClassDetailFlag;

  @NonNull
  public final TextView tvClassDetailTextCount;

  @NonNull
  public final TextView tvClassTitleFlag;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvCreatorCount;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadThumbFlag;

  @NonNull
  public final View vLastOne;

  @NonNull
  public final View vTopHintFrame;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references and performs no checks of its own.
   */
  private ActivityClassScheduleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etClassDetail, @NonNull EditText etClassScheduleTitle,
      @NonNull EditText etCreator, @NonNull ImageView ivBack,
      @NonNull IconLabelImageView ivCreatorIcon, @NonNull ImageView ivThumb,
      @NonNull Toolbar toolBar, @NonNull TextView tvActionText,
      @NonNull TextView tvClassDetailFlag, @NonNull TextView tvClassDetailTextCount,
      @NonNull TextView tvClassTitleFlag, @NonNull TextView tvCreator,
      @NonNull TextView tvCreatorCount, @NonNull TextView tvTextCount, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadThumbFlag, @NonNull View vLastOne, @NonNull View vTopHintFrame) {
    this.rootView = rootView;
    this.etClassDetail = etClassDetail;
    this.etClassScheduleTitle = etClassScheduleTitle;
    this.etCreator = etCreator;
    this.ivBack = ivBack;
    this.ivCreatorIcon = ivCreatorIcon;
    this.ivThumb = ivThumb;
    this.toolBar = toolBar;
    this.tvActionText = tvActionText;
    this.tvClassDetailFlag = tvClassDetailFlag;
    this.tvClassDetailTextCount = tvClassDetailTextCount;
    this.tvClassTitleFlag = tvClassTitleFlag;
    this.tvCreator = tvCreator;
    this.tvCreatorCount = tvCreatorCount;
    this.tvTextCount = tvTextCount;
    this.tvTitle = tvTitle;
    this.tvUploadThumbFlag = tvUploadThumbFlag;
    this.vLastOne = vLastOne;
    this.vTopHintFrame = vTopHintFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With a null parent, LayoutInflater has no
   * container from which to build layout parameters for the root.
   */
  @NonNull
  public static ActivityClassScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is always passed to LayoutInflater with attachToRoot false, so it only supplies
   * layout parameters for the root, and attaching is done separately by addView. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityClassScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_class_schedule_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout because of the cast in the final constructor call;
   * otherwise a ClassCastException is thrown after all the lookups pass.
   */
  @NonNull
  public static ActivityClassScheduleEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported. For example, if both et_creator and tv_title are absent, the message names
      // et_creator.
      id = R.id.et_class_detail;
      EditText etClassDetail = rootView.findViewById(id);
      if (etClassDetail == null) {
        break missingId;
      }

      id = R.id.et_class_schedule_title;
      EditText etClassScheduleTitle = rootView.findViewById(id);
      if (etClassScheduleTitle == null) {
        break missingId;
      }

      id = R.id.et_creator;
      EditText etCreator = rootView.findViewById(id);
      if (etCreator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_creator_icon;
      IconLabelImageView ivCreatorIcon = rootView.findViewById(id);
      if (ivCreatorIcon == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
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

      id = R.id.tv_class_detail_flag;
      TextView tvClassDetailFlag = rootView.findViewById(id);
      if (tvClassDetailFlag == null) {
        break missingId;
      }

      id = R.id.tv_class_detail_text_count;
      TextView tvClassDetailTextCount = rootView.findViewById(id);
      if (tvClassDetailTextCount == null) {
        break missingId;
      }

      id = R.id.tv_class_title_flag;
      TextView tvClassTitleFlag = rootView.findViewById(id);
      if (tvClassTitleFlag == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_creator_count;
      TextView tvCreatorCount = rootView.findViewById(id);
      if (tvCreatorCount == null) {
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

      id = R.id.tv_upload_thumb_flag;
      TextView tvUploadThumbFlag = rootView.findViewById(id);
      if (tvUploadThumbFlag == null) {
        break missingId;
      }

      id = R.id.v_last_one;
      View vLastOne = rootView.findViewById(id);
      if (vLastOne == null) {
        break missingId;
      }

      id = R.id.v_top_hint_frame;
      View vTopHintFrame = rootView.findViewById(id);
      if (vTopHintFrame == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; the cast of rootView is
      // the last step here that can still fail.
      return new ActivityClassScheduleEditBinding((ConstraintLayout) rootView, etClassDetail,
          etClassScheduleTitle, etCreator, ivBack, ivCreatorIcon, ivThumb, toolBar, tvActionText,
          tvClassDetailFlag, tvClassDetailTextCount, tvClassTitleFlag, tvCreator, tvCreatorCount,
          tvTextCount, tvTitle, tvUploadThumbFlag, vLastOne, vTopHintFrame);
    }
    // id still holds the ID of the failed lookup. Its resource name, for example
    // "com.galdarix.rendanheyi:id/tv_title", makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so bind and both inflate methods
    // declare no checked exception, and callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
