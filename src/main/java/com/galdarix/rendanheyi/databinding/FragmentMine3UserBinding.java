/*
 * Holds typed references to the views of the fragment_mine3_user layout, whose root is a
 * ConstraintLayout. inflate creates the view tree from the layout and passes its root to bind;
 * bind can also be called directly on an existing tree. bind resolves every field by looking up
 * its id under the root, one after another, and only when all are present calls the private
 * constructor; the first id it cannot find ends the walk and is reported in a
 * NullPointerException. Unlike the layouts with a refresh root, no field here is taken from the
 * root itself, so each field stands for a view found by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class FragmentMine3UserBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot; it is not looked up by id and has no separate
   * public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every other public field, filled only after bind has found a view of this type under
   * R.id.create_new_course_card.
   */
  @NonNull
  public final CardView createNewCourseCard;

  @NonNull
  public final ImageView ivAttestationFlag;

  @NonNull
  public final ImageView ivCreateNewCourse;

  @NonNull
  public final ImageView ivRecentlyLeanIndicator;

  @NonNull
  public final ImageView ivRecentlyOpenIndicator;

  @NonNull
  public final ImageView ivSwitchIdentity;

  @NonNull
  public final ImageView ivUserSettings;

  @NonNull
  public final CardView manageCourseCard;

  @NonNull
  public final TextView tvCourseManage;

  @NonNull
  public final TextView tvCreateNewCourse;

  @NonNull
  public final TextView tvSwitchIdentity;

  @NonNull
  public final TextView tvTabRecentlyLean;

  @NonNull
  public final TextView tvTabRecentlyOpen;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RCImageView userAvatarImg;

  @NonNull
  public final View vCourseBgFrame;

  @NonNull
  public final View vCourseContentFrame;

  @NonNull
  public final View vIndicatorFrame;

  @NonNull
  public final View vTopFrameBackground;

  /**
   * Looked up last, so its absence is reported only when every earlier id was found.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: instances come only from bind, which passes views it has already checked for null, so
   * the constructor just stores them.
   */
  private FragmentMine3UserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView createNewCourseCard, @NonNull ImageView ivAttestationFlag,
      @NonNull ImageView ivCreateNewCourse, @NonNull ImageView ivRecentlyLeanIndicator,
      @NonNull ImageView ivRecentlyOpenIndicator, @NonNull ImageView ivSwitchIdentity,
      @NonNull ImageView ivUserSettings, @NonNull CardView manageCourseCard,
      @NonNull TextView tvCourseManage, @NonNull TextView tvCreateNewCourse,
      @NonNull TextView tvSwitchIdentity, @NonNull TextView tvTabRecentlyLean,
      @NonNull TextView tvTabRecentlyOpen, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserName, @NonNull RCImageView userAvatarImg,
      @NonNull View vCourseBgFrame, @NonNull View vCourseContentFrame,
      @NonNull View vIndicatorFrame, @NonNull View vTopFrameBackground,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.createNewCourseCard = createNewCourseCard;
    this.ivAttestationFlag = ivAttestationFlag;
    this.ivCreateNewCourse = ivCreateNewCourse;
    this.ivRecentlyLeanIndicator = ivRecentlyLeanIndicator;
    this.ivRecentlyOpenIndicator = ivRecentlyOpenIndicator;
    this.ivSwitchIdentity = ivSwitchIdentity;
    this.ivUserSettings = ivUserSettings;
    this.manageCourseCard = manageCourseCard;
    this.tvCourseManage = tvCourseManage;
    this.tvCreateNewCourse = tvCreateNewCourse;
    this.tvSwitchIdentity = tvSwitchIdentity;
    this.tvTabRecentlyLean = tvTabRecentlyLean;
    this.tvTabRecentlyOpen = tvTabRecentlyOpen;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.userAvatarImg = userAvatarImg;
    this.vCourseBgFrame = vCourseBgFrame;
    this.vCourseContentFrame = vCourseContentFrame;
    this.vIndicatorFrame = vIndicatorFrame;
    this.vTopFrameBackground = vTopFrameBackground;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root is returned detached and the caller decides where to
   * add it.
   */
  @NonNull
  public static FragmentMine3UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentMine3UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root, which bind needs;
    // parent, when present, only supplies layout params, and the attach, if asked for, is done
    // below.
    View root = inflater.inflate(R.layout.fragment_mine3_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding follows the attach, a missing view throws after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in the order written and stops at the first one
   * findViewById returns null for. Example: with both manage_course_card and viewPager absent,
   * only manage_course_card is reported, because the break comes before viewPager is tried. A view
   * found under an id but of the wrong class fails with ClassCastException, and rootView must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentMine3UserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A break from any check skips the return at the end of this block, so the code after it runs
    // with id naming the view that was not found.
    missingId: {
      // id is updated before each lookup, which is what lets the code after the block report
      // exactly which id failed.
      id = R.id.create_new_course_card;
      CardView createNewCourseCard = (CardView) rootView.findViewById(id);
      if (createNewCourseCard == null) {
        break missingId;
      }

      id = R.id.iv_attestation_flag;
      ImageView ivAttestationFlag = (ImageView) rootView.findViewById(id);
      if (ivAttestationFlag == null) {
        break missingId;
      }

      id = R.id.iv_create_new_course;
      ImageView ivCreateNewCourse = (ImageView) rootView.findViewById(id);
      if (ivCreateNewCourse == null) {
        break missingId;
      }

      id = R.id.iv_recently_lean_indicator;
      ImageView ivRecentlyLeanIndicator = (ImageView) rootView.findViewById(id);
      if (ivRecentlyLeanIndicator == null) {
        break missingId;
      }

      id = R.id.iv_recently_open_indicator;
      ImageView ivRecentlyOpenIndicator = (ImageView) rootView.findViewById(id);
      if (ivRecentlyOpenIndicator == null) {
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

      id = R.id.manage_course_card;
      CardView manageCourseCard = (CardView) rootView.findViewById(id);
      if (manageCourseCard == null) {
        break missingId;
      }

      id = R.id.tv_course_manage;
      TextView tvCourseManage = (TextView) rootView.findViewById(id);
      if (tvCourseManage == null) {
        break missingId;
      }

      id = R.id.tv_create_new_course;
      TextView tvCreateNewCourse = (TextView) rootView.findViewById(id);
      if (tvCreateNewCourse == null) {
        break missingId;
      }

      id = R.id.tv_switch_identity;
      TextView tvSwitchIdentity = (TextView) rootView.findViewById(id);
      if (tvSwitchIdentity == null) {
        break missingId;
      }

      id = R.id.tv_tab_recently_lean;
      TextView tvTabRecentlyLean = (TextView) rootView.findViewById(id);
      if (tvTabRecentlyLean == null) {
        break missingId;
      }

      id = R.id.tv_tab_recently_open;
      TextView tvTabRecentlyOpen = (TextView) rootView.findViewById(id);
      if (tvTabRecentlyOpen == null) {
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

      id = R.id.v_course_bg_frame;
      View vCourseBgFrame = rootView.findViewById(id);
      if (vCourseBgFrame == null) {
        break missingId;
      }

      id = R.id.v_course_content_frame;
      View vCourseContentFrame = rootView.findViewById(id);
      if (vCourseContentFrame == null) {
        break missingId;
      }

      id = R.id.v_indicator_frame;
      View vIndicatorFrame = rootView.findViewById(id);
      if (vIndicatorFrame == null) {
        break missingId;
      }

      id = R.id.v_top_frame_background;
      View vTopFrameBackground = rootView.findViewById(id);
      if (vTopFrameBackground == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout here, so a
      // root of another type fails even if all ids exist.
      return new FragmentMine3UserBinding((ConstraintLayout) rootView, createNewCourseCard,
          ivAttestationFlag, ivCreateNewCourse, ivRecentlyLeanIndicator, ivRecentlyOpenIndicator,
          ivSwitchIdentity, ivUserSettings, manageCourseCard, tvCourseManage, tvCreateNewCourse,
          tvSwitchIdentity, tvTabRecentlyLean, tvTabRecentlyOpen, tvUserInfo, tvUserName,
          userAvatarImg, vCourseBgFrame, vCourseContentFrame, vIndicatorFrame, vTopFrameBackground,
          viewPager);
    }
    // Converts the int id into a name of the form package:id/entry, e.g.
    // com.galdarix.rendanheyi:id/viewPager, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required id fails as a NullPointerException whose message carries that
    // id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
