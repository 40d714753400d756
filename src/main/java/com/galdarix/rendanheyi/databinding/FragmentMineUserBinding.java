/*
 * Holds typed references to the views of the fragment_mine_user layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree from the layout and hands its root to bind; bind
 * then finds each required id under that root in turn and only constructs the object once all are
 * present. The first missing id ends the search and is reported by resource name in a
 * NullPointerException. refreshLayout is taken from the root itself, while the two FrameLayout
 * fields, frameLayout and rootFrame, are separate views found under their own ids.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class FragmentMineUserBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Found under R.id.frame_layout; distinct from rootFrame, which bind finds under
   * R.id.root_frame, although both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAttestationFlag;

  @NonNull
  public final ImageView ivRecentlyLeanIndicator;

  @NonNull
  public final ImageView ivUserSettings;

  @NonNull
  public final TextView llSwitchIdentity;

  @NonNull
  public final TextView llSwitchPath;

  /**
   * The root itself, cast by bind rather than found by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView tvTabRecentlyLean;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RCImageView userAvatarImg;

  /**
   * Private: bind is the only caller, and it passes only views it has confirmed are non-null.
   */
  private FragmentMineUserBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivAttestationFlag,
      @NonNull ImageView ivRecentlyLeanIndicator, @NonNull ImageView ivUserSettings,
      @NonNull TextView llSwitchIdentity, @NonNull TextView llSwitchPath,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout rootFrame,
      @NonNull TextView tvTabRecentlyLean, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserName, @NonNull RCImageView userAvatarImg) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivAttestationFlag = ivAttestationFlag;
    this.ivRecentlyLeanIndicator = ivRecentlyLeanIndicator;
    this.ivUserSettings = ivUserSettings;
    this.llSwitchIdentity = llSwitchIdentity;
    this.llSwitchPath = llSwitchPath;
    this.refreshLayout = refreshLayout;
    this.rootFrame = rootFrame;
    this.tvTabRecentlyLean = tvTabRecentlyLean;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.userAvatarImg = userAvatarImg;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root for bind; parent only
    // lends layout params, and the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under rootView for each required id in the written order and stops at the first miss;
   * e.g. if iv_user_settings and root_frame are both absent, only iv_user_settings is reported,
   * since the break happens before root_frame is tried. A view of the wrong class under a found id
   * throws ClassCastException, and rootView must be a SwipeRefreshLayout or the root casts fail.
   */
  @NonNull
  public static FragmentMineUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Breaking out skips the return at the end, so the code after the block runs with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_attestation_flag;
      ImageView ivAttestationFlag = (ImageView) rootView.findViewById(id);
      if (ivAttestationFlag == null) {
        break missingId;
      }

      id = R.id.iv_recently_lean_indicator;
      ImageView ivRecentlyLeanIndicator = (ImageView) rootView.findViewById(id);
      if (ivRecentlyLeanIndicator == null) {
        break missingId;
      }

      id = R.id.iv_user_settings;
      ImageView ivUserSettings = (ImageView) rootView.findViewById(id);
      if (ivUserSettings == null) {
        break missingId;
      }

      id = R.id.ll_switch_identity;
      TextView llSwitchIdentity = (TextView) rootView.findViewById(id);
      if (llSwitchIdentity == null) {
        break missingId;
      }

      id = R.id.ll_switch_path;
      TextView llSwitchPath = (TextView) rootView.findViewById(id);
      if (llSwitchPath == null) {
        break missingId;
      }

      // No id lookup is needed because the root is the refresh layout, so this step cannot break
      // out of the block.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Looked up by its own id like the other children, so the root being a SwipeRefreshLayout
      // does not satisfy this check.
      id = R.id.root_frame;
      FrameLayout rootFrame = (FrameLayout) rootView.findViewById(id);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.tv_tab_recently_lean;
      TextView tvTabRecentlyLean = (TextView) rootView.findViewById(id);
      if (tvTabRecentlyLean == null) {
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

      // Reached only when every lookup returned a view; the root goes in twice, as rootView and as
      // refreshLayout.
      return new FragmentMineUserBinding((SwipeRefreshLayout) rootView, frameLayout,
          ivAttestationFlag, ivRecentlyLeanIndicator, ivUserSettings, llSwitchIdentity, llSwitchPath,
          refreshLayout, rootFrame, tvTabRecentlyLean, tvUserInfo, tvUserName, userAvatarImg);
    }
    // Turns the failed id into its full name, of the form package:id/entry, e.g.
    // com.galdarix.rendanheyi:id/root_frame, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
