/*
 * Binds the nine views of the course play layout to final fields. These include the app's
 * AliyunVodPlayerView, a SlidingTabLayout from the flyco library and a ViewPager. Construction
 * goes only through bind, which both inflate overloads call on the freshly inflated root. bind
 * throws with the first missing view's resource name rather than returning a partial binding.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;

public final class ActivityCoursePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editCourseImg;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSharedBtn;

  @NonNull
  public final FrameLayout passwordFrame;

  @NonNull
  public final ProgressBar prepareLoading;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Assigned from findViewById with this class as the target type, so the view under video_view
   * must be an AliyunVodPlayerView or a subclass.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only after all nine lookups succeed.
   */
  private ActivityCoursePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editCourseImg, @NonNull EditText etPwd, @NonNull ImageView ivBack,
      @NonNull ImageView ivSharedBtn, @NonNull FrameLayout passwordFrame,
      @NonNull ProgressBar prepareLoading, @NonNull SlidingTabLayout tabLayout,
      @NonNull AliyunVodPlayerView videoView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.editCourseImg = editCourseImg;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivSharedBtn = ivSharedBtn;
    this.passwordFrame = passwordFrame;
    this.prepareLoading = prepareLoading;
    this.tabLayout = tabLayout;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, and attachment is done by addView
   * afterwards, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityCoursePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so it can be reported below.
    int id;
    missingId: {
      // Checked in this order, so, for example, a layout missing both edit_course_img and
      // view_pager reports only edit_course_img.
      id = R.id.edit_course_img;
      ImageView editCourseImg = rootView.findViewById(id);
      if (editCourseImg == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shared_btn;
      ImageView ivSharedBtn = rootView.findViewById(id);
      if (ivSharedBtn == null) {
        break missingId;
      }

      id = R.id.password_frame;
      FrameLayout passwordFrame = rootView.findViewById(id);
      if (passwordFrame == null) {
        break missingId;
      }

      id = R.id.prepare_loading;
      ProgressBar prepareLoading = rootView.findViewById(id);
      if (prepareLoading == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVodPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The rootView cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityCoursePlayBinding((ConstraintLayout) rootView, editCourseImg, etPwd,
          ivBack, ivSharedBtn, passwordFrame, prepareLoading, tabLayout, videoView, viewPager);
    }
    // getResourceName converts the ID held from the failed lookup into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
