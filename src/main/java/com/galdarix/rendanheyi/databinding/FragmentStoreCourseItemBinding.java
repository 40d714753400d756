/*
 * Gives typed access to the eleven child views of the fragment_store_course_item layout: a
 * CardView with an RCImageView cover, two ImageViews and eight TextViews. Inflation always goes
 * through bind, which looks each view up by id in a fixed order and builds the holder only when
 * all are present. The first absent id stops the search and is reported in a NullPointerException.
 * Every field is final and checked, so callers can use the fields without null checks.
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

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class FragmentStoreCourseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCourseMore;

  @NonNull
  public final ImageView imageCourseShare;

  /**
   * Typed as RCImageView from the com.gcssloop.widget library, so the view under iv_course_cover
   * must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final RCImageView ivCourseCover;

  @NonNull
  public final TextView liveStatusTv;

  @NonNull
  public final TextView tvCourseAlreadyDown;

  @NonNull
  public final TextView tvCourseDown;

  @NonNull
  public final TextView tvCourseLecturer;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseUp;

  @NonNull
  public final TextView tvPlayCount;

  private FragmentStoreCourseItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageCourseMore, @NonNull ImageView imageCourseShare,
      @NonNull RCImageView ivCourseCover, @NonNull TextView liveStatusTv,
      @NonNull TextView tvCourseAlreadyDown, @NonNull TextView tvCourseDown,
      @NonNull TextView tvCourseLecturer, @NonNull TextView tvCourseTime,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseUp,
      @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.imageCourseMore = imageCourseMore;
    this.imageCourseShare = imageCourseShare;
    this.ivCourseCover = ivCourseCover;
    this.liveStatusTv = liveStatusTv;
    this.tvCourseAlreadyDown = tvCourseAlreadyDown;
    this.tvCourseDown = tvCourseDown;
    this.tvCourseLecturer = tvCourseLecturer;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseUp = tvCourseUp;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating and attaching are kept apart: the inflater always gets false, and addView runs
    // only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_store_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still naming the failed view, instead of needing eleven separate throw statements.
    missingId: {
      id = R.id.image_course_more;
      ImageView imageCourseMore = (ImageView) rootView.findViewById(id);
      if (imageCourseMore == null) {
        break missingId;
      }

      id = R.id.image_course_share;
      ImageView imageCourseShare = (ImageView) rootView.findViewById(id);
      if (imageCourseShare == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      // If a view with this id exists but is a plain ImageView rather than an RCImageView, the
      // cast throws a ClassCastException instead of the missing-view exception.
      RCImageView ivCourseCover = (RCImageView) rootView.findViewById(id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.live_status_tv;
      TextView liveStatusTv = (TextView) rootView.findViewById(id);
      if (liveStatusTv == null) {
        break missingId;
      }

      id = R.id.tv_course_already_down;
      TextView tvCourseAlreadyDown = (TextView) rootView.findViewById(id);
      if (tvCourseAlreadyDown == null) {
        break missingId;
      }

      id = R.id.tv_course_down;
      TextView tvCourseDown = (TextView) rootView.findViewById(id);
      if (tvCourseDown == null) {
        break missingId;
      }

      id = R.id.tv_course_lecturer;
      TextView tvCourseLecturer = (TextView) rootView.findViewById(id);
      if (tvCourseLecturer == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = (TextView) rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = (TextView) rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_up;
      TextView tvCourseUp = (TextView) rootView.findViewById(id);
      if (tvCourseUp == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = (TextView) rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast to CardView throws if the
      // layout root is a different class.
      return new FragmentStoreCourseItemBinding((CardView) rootView, imageCourseMore,
          imageCourseShare, ivCourseCover, liveStatusTv, tvCourseAlreadyDown, tvCourseDown,
          tvCourseLecturer, tvCourseTime, tvCourseTitle, tvCourseUp, tvPlayCount);
    }
    // Example: a layout without tv_course_up passes the first nine lookups, then breaks with id
    // set to tv_course_up. The message carries that id's full resource name, and tv_play_count is
    // never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
