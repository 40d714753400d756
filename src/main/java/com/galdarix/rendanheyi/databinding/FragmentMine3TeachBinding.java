/*
 * Holds typed references to the views of the fragment_mine3_teach layout, whose root is a
 * SwipeRefreshLayout. An instance comes either from inflate, which inflates the layout and hands
 * the root to bind, or from bind called directly on a view tree the caller already has. bind looks
 * up each required id under the root in a fixed order and builds the object only when every one is
 * found; otherwise it throws, naming the first absent id. The fields are final, so each instance
 * keeps pointing at the views of one tree for its whole life.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class FragmentMine3TeachBinding implements ViewBinding {
  /**
   * The root of the tree; refreshLayout below refers to the very same object, because bind takes
   * both from the root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivAttestationFlag;

  @NonNull
  public final ImageView ivDataFlag;

  @NonNull
  public final ImageView ivSwitchIdentity;

  @NonNull
  public final ImageView ivUserSettings;

  /**
   * Not found by id: bind fills it with the root itself cast to SwipeRefreshLayout, so it is
   * identical to what getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvClassSetCount;

  @NonNull
  public final TextView tvCourseManage;

  @NonNull
  public final TextView tvCreateClassSet;

  @NonNull
  public final TextView tvCreateNewCourse;

  @NonNull
  public final TextView tvLiveClassCount;

  @NonNull
  public final TextView tvSwitchIdentity;

  @NonNull
  public final TextView tvTotalWatchCount;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RCImageView userAvatarImg;

  @NonNull
  public final View vCourseDataBoard;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vTopTeachFrame;

  /**
   * Private, so bind is the only way an instance is made; it passes only views it has already
   * null-checked, and the constructor stores them without further checks.
   */
  private FragmentMine3TeachBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivAttestationFlag, @NonNull ImageView ivDataFlag,
      @NonNull ImageView ivSwitchIdentity, @NonNull ImageView ivUserSettings,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvClassSetCount,
      @NonNull TextView tvCourseManage, @NonNull TextView tvCreateClassSet,
      @NonNull TextView tvCreateNewCourse, @NonNull TextView tvLiveClassCount,
      @NonNull TextView tvSwitchIdentity, @NonNull TextView tvTotalWatchCount,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName, @NonNull RCImageView userAvatarImg,
      @NonNull View vCourseDataBoard, @NonNull View vHorizontalLine, @NonNull View vTopTeachFrame) {
    this.rootView = rootView;
    this.ivAttestationFlag = ivAttestationFlag;
    this.ivDataFlag = ivDataFlag;
    this.ivSwitchIdentity = ivSwitchIdentity;
    this.ivUserSettings = ivUserSettings;
    this.refreshLayout = refreshLayout;
    this.tvClassSetCount = tvClassSetCount;
    this.tvCourseManage = tvCourseManage;
    this.tvCreateClassSet = tvCreateClassSet;
    this.tvCreateNewCourse = tvCreateNewCourse;
    this.tvLiveClassCount = tvLiveClassCount;
    this.tvSwitchIdentity = tvSwitchIdentity;
    this.tvTotalWatchCount = tvTotalWatchCount;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.userAvatarImg = userAvatarImg;
    this.vCourseDataBoard = vCourseDataBoard;
    this.vHorizontalLine = vHorizontalLine;
    this.vTopTeachFrame = vTopTeachFrame;
  }

  /**
   * Returns the root with its concrete type, so callers can use SwipeRefreshLayout methods without
   * a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and the caller must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMine3TeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since parent.addView below
   * dereferences it; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static FragmentMine3TeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent, if given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine3_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes while the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Checks the tree under rootView for each required id in the order written and stops at the
   * first one findViewById cannot find. Example: if both iv_data_flag and tv_user_name were
   * absent, only iv_data_flag is reported, because the walk breaks out before reaching the later
   * id. A view found under an id but of another type fails its cast with ClassCastException
   * instead, and rootView must itself be a SwipeRefreshLayout for the root casts to succeed.
   */
  @NonNull
  public static FragmentMine3TeachBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Any break leaves this block and skips the return, so control falls to the throw with id
    // still set; the label and the String declared after the block share a name but live in
    // separate Java namespaces.
    missingId: {
      id = R.id.iv_attestation_flag;
      ImageView ivAttestationFlag = (ImageView) rootView.findViewById(id);
      if (ivAttestationFlag == null) {
        break missingId;
      }

      id = R.id.iv_data_flag;
      ImageView ivDataFlag = (ImageView) rootView.findViewById(id);
      if (ivDataFlag == null) {
        break missingId;
      }

      id = R.id.iv_switch_identity;
      ImageView ivSwitchIdentity = (ImageView) rootView.findViewById(id);
      if (ivSwitchIdentity == null) {
        break missingId;
      }

      id = R.id.iv_user_settings;
      ImageView ivUserSettings = (ImageView) rootView.findViewById(id);
      if (ivUserSettings == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so there is no id to look up and nothing to
      // null-check here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_class_set_count;
      TextView tvClassSetCount = (TextView) rootView.findViewById(id);
      if (tvClassSetCount == null) {
        break missingId;
      }

      id = R.id.tv_course_manage;
      TextView tvCourseManage = (TextView) rootView.findViewById(id);
      if (tvCourseManage == null) {
        break missingId;
      }

      id = R.id.tv_create_class_set;
      TextView tvCreateClassSet = (TextView) rootView.findViewById(id);
      if (tvCreateClassSet == null) {
        break missingId;
      }

      id = R.id.tv_create_new_course;
      TextView tvCreateNewCourse = (TextView) rootView.findViewById(id);
      if (tvCreateNewCourse == null) {
        break missingId;
      }

      id = R.id.tv_live_class_count;
      TextView tvLiveClassCount = (TextView) rootView.findViewById(id);
      if (tvLiveClassCount == null) {
        break missingId;
      }

      id = R.id.tv_switch_identity;
      TextView tvSwitchIdentity = (TextView) rootView.findViewById(id);
      if (tvSwitchIdentity == null) {
        break missingId;
      }

      id = R.id.tv_total_watch_count;
      TextView tvTotalWatchCount = (TextView) rootView.findViewById(id);
      if (tvTotalWatchCount == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = (TextView) rootView.findViewById(id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      RCImageView userAvatarImg = (RCImageView) rootView.findViewById(id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.v_course_data_board;
      View vCourseDataBoard = rootView.findViewById(id);
      if (vCourseDataBoard == null) {
        break missingId;
      }

      id = R.id.v_horizontal_line;
      View vHorizontalLine = rootView.findViewById(id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      id = R.id.v_top_teach_frame;
      View vTopTeachFrame = rootView.findViewById(id);
      if (vTopTeachFrame == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which keeps the @NonNull promise on
      // each field.
      return new FragmentMine3TeachBinding((SwipeRefreshLayout) rootView, ivAttestationFlag,
          ivDataFlag, ivSwitchIdentity, ivUserSettings, refreshLayout, tvClassSetCount,
          tvCourseManage, tvCreateClassSet, tvCreateNewCourse, tvLiveClassCount, tvSwitchIdentity,
          tvTotalWatchCount, tvUserInfo, tvUserName, userAvatarImg, vCourseDataBoard, vHorizontalLine,
          vTopTeachFrame);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, e.g.
    // com.galdarix.rendanheyi:id/iv_data_flag, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id therefore fails as a NullPointerException whose message
    // carries that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
