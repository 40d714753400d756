/*
 * Wraps layout_timetables_item, a LinearLayout row holding tvCourseTitle, videoDurationTv,
 * freeText, pwdImg, a ProgressButton playView and a plain View vBottomLine. Both inflate overloads
 * inflate without attaching, optionally add the row to the parent, and delegate to bind. bind
 * resolves all six children in a fixed order. It either returns a binding in which every field is
 * non-null or throws at the first child it cannot find.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.ProgressButton;

public final class LayoutTimetablesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final ProgressButton playView;

  @NonNull
  public final ImageView pwdImg;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final TextView videoDurationTv;

  private LayoutTimetablesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView freeText,
      @NonNull ProgressButton playView, @NonNull ImageView pwdImg, @NonNull TextView tvCourseTitle,
      @NonNull View vBottomLine, @NonNull TextView videoDurationTv) {
    this.rootView = rootView;
    this.freeText = freeText;
    this.playView = playView;
    this.pwdImg = pwdImg;
    this.tvCourseTitle = tvCourseTitle;
    this.vBottomLine = vBottomLine;
    this.videoDurationTv = videoDurationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimetablesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimetablesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters. The view joins
    // parent only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_timetables_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimetablesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go free_text, play_view, pwd_img, tv_course_title, v_bottom_line, video_duration_tv.
    // For example, if play_view and video_duration_tv were both absent, id would hold play_view
    // when the block breaks, and the message would name only that one.
    missingId: {
      id = R.id.free_text;
      TextView freeText = rootView.findViewById(id);
      if (freeText == null) {
        break missingId;
      }
      id = R.id.play_view;
      // findViewById is generic, so a view with this id that is not a ProgressButton passes the
      // null check and fails with ClassCastException at this assignment.
      ProgressButton playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }
      id = R.id.pwd_img;
      ImageView pwdImg = rootView.findViewById(id);
      if (pwdImg == null) {
        break missingId;
      }
      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }
      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }
      id = R.id.video_duration_tv;
      TextView videoDurationTv = rootView.findViewById(id);
      if (videoDurationTv == null) {
        break missingId;
      }

      return new LayoutTimetablesItemBinding((LinearLayout) rootView, freeText, playView, pwdImg,
          tvCourseTitle, vBottomLine, videoDurationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
