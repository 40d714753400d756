/*
 * Holds the six views of the course sort layout, a RecyclerView among them. It builds that holder
 * only through bind, after every ID has been found under the ConstraintLayout root. The inflate
 * methods inflate the layout and pass its root to bind.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityCourseSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvActionText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTopHideFrame;

  private ActivityCourseSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolBar, @NonNull TextView tvActionText,
      @NonNull TextView tvTitle, @NonNull View vTopHideFrame) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.tvActionText = tvActionText;
    this.tvTitle = tvTitle;
    this.vTopHideFrame = vTopHideFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityCourseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; addView is what attaches, and it
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityCourseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseSortBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      // If only v_top_hide_frame is missing, the five earlier lookups succeed and the exception
      // names v_top_hide_frame.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_hide_frame;
      View vTopHideFrame = rootView.findViewById(id);
      if (vTopHideFrame == null) {
        break missingId;
      }

      // Constructed only once all six views are found; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ActivityCourseSortBinding((ConstraintLayout) rootView, ivBack, rvList, toolBar,
          tvActionText, tvTitle, vTopHideFrame);
    }
    // Resolves the failed ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
