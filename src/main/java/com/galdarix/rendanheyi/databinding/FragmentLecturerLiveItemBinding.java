/*
 * Gives typed access to the fragment_lecturer_live_item layout: a CardView root with a cover
 * image, title and info containers, and text views for store name, live status, lecturer, time,
 * title, an enter label and a play count. Both inflate overloads end in bind. bind looks up eleven
 * children by ID in a fixed order and either builds the holder or throws, naming the first one
 * absent. References are final, so each instance stays bound to one inflated card.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class FragmentLecturerLiveItemBinding implements ViewBinding {
  /**
   * The CardView root is kept private and reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconStore;

  /**
   * The lookup for this field only succeeds as a typed assignment if the layout declares this
   * exact class, or a subclass, under iv_course_cover.
   */
  @NonNull
  public final RCImageView ivCourseCover;

  @NonNull
  public final LinearLayoutCompat layoutCourseInfo;

  @NonNull
  public final TextView liveStatusTv;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCourseLecturer;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvPlayCount;

  private FragmentLecturerLiveItemBinding(@NonNull CardView rootView,
      @NonNull ImageView iconStore, @NonNull RCImageView ivCourseCover,
      @NonNull LinearLayoutCompat layoutCourseInfo, @NonNull TextView liveStatusTv,
      @NonNull TextView textStoreName, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvCourseLecturer, @NonNull TextView tvCourseTime,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvEnter, @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.iconStore = iconStore;
    this.ivCourseCover = ivCourseCover;
    this.layoutCourseInfo = layoutCourseInfo;
    this.liveStatusTv = liveStatusTv;
    this.textStoreName = textStoreName;
    this.titleLayout = titleLayout;
    this.tvCourseLecturer = tvCourseLecturer;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
    this.tvEnter = tvEnter;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLecturerLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the card detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLecturerLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so inflate returns the card root rather than the parent;
    // the parent, if given, still supplies the LayoutParams used for sizing. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_lecturer_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLecturerLiveItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the null test, so a break leaves id naming the first
    // absent view, and later lookups are skipped.
    missingId: {
      id = R.id.icon_store;
      ImageView iconStore = rootView.findViewById(id);
      if (iconStore == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      RCImageView ivCourseCover = rootView.findViewById(id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.layout_course_info;
      LinearLayoutCompat layoutCourseInfo = rootView.findViewById(id);
      if (layoutCourseInfo == null) {
        break missingId;
      }

      id = R.id.live_status_tv;
      TextView liveStatusTv = rootView.findViewById(id);
      if (liveStatusTv == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      TextView textStoreName = rootView.findViewById(id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_course_lecturer;
      TextView tvCourseLecturer = rootView.findViewById(id);
      if (tvCourseLecturer == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a CardView.
      return new FragmentLecturerLiveItemBinding((CardView) rootView, iconStore, ivCourseCover,
          layoutCourseInfo, liveStatusTv, textStoreName, titleLayout, tvCourseLecturer,
          tvCourseTime, tvCourseTitle, tvEnter, tvPlayCount);
    }
    // If only tv_course_time were absent, the first seven lookups succeed, id holds
    // R.id.tv_course_time, and the message ends with a resource name of the form
    // package:id/tv_course_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
