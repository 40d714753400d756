/*
 * Gives typed access to the fragment_create_video_course layout: a ConstraintLayout root plus
 * twenty-two children found by ID, covering title entry, file upload controls and progress, and
 * link copying. Both inflate overloads end in bind. bind runs the lookups in a fixed order and
 * stops at the first absent view, throwing an exception that names it. The root appears twice in
 * the instance, once behind getRoot and once as the public rootView field. All references are
 * final and fixed at construction.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentCreateVideoCourseBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field; this copy is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btCopy;

  @NonNull
  public final TextView classSetSpinner;

  @NonNull
  public final TextView createCourseBtn;

  @NonNull
  public final TextView curSizeTv;

  @NonNull
  public final EditText etClassTitle;

  @NonNull
  public final ImageView ivCancelUpload;

  @NonNull
  public final ImageView ivFileFlag;

  @NonNull
  public final ImageView ivUploadControl;

  /**
   * Holds the root ConstraintLayout itself, not a child found by ID, so it is always the same
   * instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView totalSizeTv;

  @NonNull
  public final TextView tvClassSetFlag;

  @NonNull
  public final TextView tvCopyLinkHint;

  @NonNull
  public final TextView tvCourseTitleFlag;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvLinkFrame;

  @NonNull
  public final TextView tvTextCount;

  @NonNull
  public final TextView tvUploadBtn;

  @NonNull
  public final TextView tvUploadFile;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so setting visibility on uploadBtnGroup or uploadProgress shows or hides several
   * views in one call.
   */
  @NonNull
  public final Group uploadBtnGroup;

  @NonNull
  public final Group uploadProgress;

  @NonNull
  public final ProgressBar uploadProgressBar;

  @NonNull
  public final TextView uploadSpreedTv;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vUploadButton;

  private FragmentCreateVideoCourseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btCopy, @NonNull TextView classSetSpinner, @NonNull TextView createCourseBtn,
      @NonNull TextView curSizeTv, @NonNull EditText etClassTitle,
      @NonNull ImageView ivCancelUpload, @NonNull ImageView ivFileFlag,
      @NonNull ImageView ivUploadControl, @NonNull ConstraintLayout rootView,
      @NonNull TextView totalSizeTv, @NonNull TextView tvClassSetFlag,
      @NonNull TextView tvCopyLinkHint, @NonNull TextView tvCourseTitleFlag,
      @NonNull TextView tvFileName, @NonNull TextView tvLinkFrame, @NonNull TextView tvTextCount,
      @NonNull TextView tvUploadBtn, @NonNull TextView tvUploadFile, @NonNull Group uploadBtnGroup,
      @NonNull Group uploadProgress, @NonNull ProgressBar uploadProgressBar,
      @NonNull TextView uploadSpreedTv, @NonNull View vUploadButton) {
    this.rootLayout = rootLayout;
    this.btCopy = btCopy;
    this.classSetSpinner = classSetSpinner;
    this.createCourseBtn = createCourseBtn;
    this.curSizeTv = curSizeTv;
    this.etClassTitle = etClassTitle;
    this.ivCancelUpload = ivCancelUpload;
    this.ivFileFlag = ivFileFlag;
    this.ivUploadControl = ivUploadControl;
    this.rootView = rootView;
    this.totalSizeTv = totalSizeTv;
    this.tvClassSetFlag = tvClassSetFlag;
    this.tvCopyLinkHint = tvCopyLinkHint;
    this.tvCourseTitleFlag = tvCourseTitleFlag;
    this.tvFileName = tvFileName;
    this.tvLinkFrame = tvLinkFrame;
    this.tvTextCount = tvTextCount;
    this.tvUploadBtn = tvUploadBtn;
    this.tvUploadFile = tvUploadFile;
    this.uploadBtnGroup = uploadBtnGroup;
    this.uploadProgress = uploadProgress;
    this.uploadProgressBar = uploadProgressBar;
    this.uploadSpreedTv = uploadSpreedTv;
    this.vUploadButton = vUploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCreateVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent LayoutParams; the caller is expected to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so inflate returns the layout root, not the parent,
    // which is what bind needs; the parent still supplies LayoutParams. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_video_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateVideoCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the null test, so a break leaves id on the first
    // missing view. The lookups that follow it are skipped, so only one missing view is ever
    // reported.
    missingId: {
      id = R.id.bt_copy;
      Button btCopy = rootView.findViewById(id);
      if (btCopy == null) {
        break missingId;
      }

      id = R.id.class_set_spinner;
      TextView classSetSpinner = rootView.findViewById(id);
      if (classSetSpinner == null) {
        break missingId;
      }

      id = R.id.create_course_btn;
      TextView createCourseBtn = rootView.findViewById(id);
      if (createCourseBtn == null) {
        break missingId;
      }

      id = R.id.cur_size_tv;
      TextView curSizeTv = rootView.findViewById(id);
      if (curSizeTv == null) {
        break missingId;
      }

      id = R.id.et_class_title;
      EditText etClassTitle = rootView.findViewById(id);
      if (etClassTitle == null) {
        break missingId;
      }

      id = R.id.iv_cancel_upload;
      ImageView ivCancelUpload = rootView.findViewById(id);
      if (ivCancelUpload == null) {
        break missingId;
      }

      id = R.id.iv_file_flag;
      ImageView ivFileFlag = rootView.findViewById(id);
      if (ivFileFlag == null) {
        break missingId;
      }

      id = R.id.iv_upload_control;
      ImageView ivUploadControl = rootView.findViewById(id);
      if (ivUploadControl == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findViewById, so it needs no ID of its own. A top
      // element that is not a ConstraintLayout throws ClassCastException here, after the first
      // eight lookups have already passed.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.total_size_tv;
      TextView totalSizeTv = rootView.findViewById(id);
      if (totalSizeTv == null) {
        break missingId;
      }

      id = R.id.tv_class_set_flag;
      TextView tvClassSetFlag = rootView.findViewById(id);
      if (tvClassSetFlag == null) {
        break missingId;
      }

      id = R.id.tv_copy_link_hint;
      TextView tvCopyLinkHint = rootView.findViewById(id);
      if (tvCopyLinkHint == null) {
        break missingId;
      }

      id = R.id.tv_course_title_flag;
      TextView tvCourseTitleFlag = rootView.findViewById(id);
      if (tvCourseTitleFlag == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_link_frame;
      TextView tvLinkFrame = rootView.findViewById(id);
      if (tvLinkFrame == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tv_upload_btn;
      TextView tvUploadBtn = rootView.findViewById(id);
      if (tvUploadBtn == null) {
        break missingId;
      }

      id = R.id.tv_upload_file;
      TextView tvUploadFile = rootView.findViewById(id);
      if (tvUploadFile == null) {
        break missingId;
      }

      id = R.id.upload_btn_group;
      Group uploadBtnGroup = rootView.findViewById(id);
      if (uploadBtnGroup == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      Group uploadProgress = rootView.findViewById(id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.upload_progress_bar;
      ProgressBar uploadProgressBar = rootView.findViewById(id);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.upload_spreed_tv;
      TextView uploadSpreedTv = rootView.findViewById(id);
      if (uploadSpreedTv == null) {
        break missingId;
      }

      id = R.id.v_upload_button;
      // Any view type satisfies this lookup, since the target is declared as View.
      View vUploadButton = rootView.findViewById(id);
      if (vUploadButton == null) {
        break missingId;
      }

      // The same root object fills two parameters, the private getRoot value and the public
      // rootView field.
      return new FragmentCreateVideoCourseBinding((ConstraintLayout) rootView, btCopy,
          classSetSpinner, createCourseBtn, curSizeTv, etClassTitle, ivCancelUpload, ivFileFlag,
          ivUploadControl, rootView2, totalSizeTv, tvClassSetFlag, tvCopyLinkHint,
          tvCourseTitleFlag, tvFileName, tvLinkFrame, tvTextCount, tvUploadBtn, tvUploadFile,
          uploadBtnGroup, uploadProgress, uploadProgressBar, uploadSpreedTv, vUploadButton);
    }
    // If only tv_file_name were absent, the first twelve lookups succeed, id holds
    // R.id.tv_file_name, and the message ends with a resource name of the form
    // package:id/tv_file_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
