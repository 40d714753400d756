/*
 * Binds the layout_course_manage_item layout, a CardView root with nine required descendants: the
 * course cover image, four TextViews for live status, course status, title and play count, and
 * four plain Views for the cover frame, the cover bottom flag and the left and right baselines.
 * Callers either inflate the layout, which funnels into bind, or pass an existing root to bind
 * directly. In both cases bind checks every id before constructing, so a binding never holds a
 * null field.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutCourseManageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final TextView liveStatusTv;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final View vCourseCoverFrame;

  @NonNull
  public final View vCoverBottomFlag;

  @NonNull
  public final View vLeftBaseline;

  @NonNull
  public final View vRightBaseline;

  private LayoutCourseManageItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivCourseCover, @NonNull TextView liveStatusTv,
      @NonNull TextView tvCourseStatus, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvPlayCount, @NonNull View vCourseCoverFrame, @NonNull View vCoverBottomFlag,
      @NonNull View vLeftBaseline, @NonNull View vRightBaseline) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.liveStatusTv = liveStatusTv;
    this.tvCourseStatus = tvCourseStatus;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPlayCount = tvPlayCount;
    this.vCourseCoverFrame = vCourseCoverFrame;
    this.vCoverBottomFlag = vCoverBottomFlag;
    this.vLeftBaseline = vLeftBaseline;
    this.vRightBaseline = vRightBaseline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that the value passed to bind is the inflated CardView rather
    // than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_course_manage_item, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseManageItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in fixed order from iv_course_cover to v_right_baseline, and each sets id
    // before searching. A missing tv_course_title, for instance, breaks out after three successful
    // lookups with id equal to R.id.tv_course_title, and the remaining five views are never
    // searched.
    missingId: {
      id = R.id.iv_course_cover;
      ImageView ivCourseCover = rootView.findViewById(id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.live_status_tv;
      TextView liveStatusTv = rootView.findViewById(id);
      if (liveStatusTv == null) {
        break missingId;
      }

      id = R.id.tv_course_status;
      TextView tvCourseStatus = rootView.findViewById(id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.v_course_cover_frame;
      View vCourseCoverFrame = rootView.findViewById(id);
      if (vCourseCoverFrame == null) {
        break missingId;
      }

      id = R.id.v_cover_bottom_flag;
      View vCoverBottomFlag = rootView.findViewById(id);
      if (vCoverBottomFlag == null) {
        break missingId;
      }

      id = R.id.v_left_baseline;
      View vLeftBaseline = rootView.findViewById(id);
      if (vLeftBaseline == null) {
        break missingId;
      }

      id = R.id.v_right_baseline;
      View vRightBaseline = rootView.findViewById(id);
      if (vRightBaseline == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast to CardView, so binding a
      // root of any other type throws ClassCastException.
      return new LayoutCourseManageItemBinding((CardView) rootView, ivCourseCover, liveStatusTv,
          tvCourseStatus, tvCourseTitle, tvPlayCount, vCourseCoverFrame, vCoverBottomFlag,
          vLeftBaseline, vRightBaseline);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
