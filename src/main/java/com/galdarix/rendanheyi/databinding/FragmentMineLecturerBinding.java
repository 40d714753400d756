/*
 * Holds typed references to the views of the fragment_mine_lecturer layout, whose root is a
 * SwipeRefreshLayout. inflate creates the tree and passes its root to bind, which looks up each
 * required id in turn and builds the object only when all of them are found. A missing id stops
 * the walk and is reported by name in a NullPointerException, and refreshLayout is the root itself
 * rather than a looked-up view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class FragmentMineLecturerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivAttestationFlag;

  @NonNull
  public final ImageView ivUserSettings;

  @NonNull
  public final RelativeLayout llLecturerStore;

  @NonNull
  public final TextView llSwitchIdentity;

  @NonNull
  public final TextView llSwitchPath;

  /**
   * Same object as the root returned by getRoot, since bind assigns the root view here instead of
   * searching for an id.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RCImageView userAvatarImg;

  /**
   * Private, so every instance goes through bind and receives only views already checked for null.
   */
  private FragmentMineLecturerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivAttestationFlag, @NonNull ImageView ivUserSettings,
      @NonNull RelativeLayout llLecturerStore, @NonNull TextView llSwitchIdentity,
      @NonNull TextView llSwitchPath, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName,
      @NonNull RCImageView userAvatarImg) {
    this.rootView = rootView;
    this.ivAttestationFlag = ivAttestationFlag;
    this.ivUserSettings = ivUserSettings;
    this.llLecturerStore = llLecturerStore;
    this.llSwitchIdentity = llSwitchIdentity;
    this.llSwitchPath = llSwitchPath;
    this.refreshLayout = refreshLayout;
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
  public static FragmentMineLecturerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the layout root that bind expects; parent
    // only supplies layout params, and when attachToParent is true it must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_mine_lecturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids under rootView in the order written and reports only the first absent one; e.g.
   * if ll_store-style lookups pass but ll_switch_path and tv_user_name are both missing, only
   * ll_switch_path is named. A found view of the wrong class throws ClassCastException, and
   * rootView must be a SwipeRefreshLayout for the root casts to succeed.
   */
  @NonNull
  public static FragmentMineLecturerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // A break skips the return inside the block and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.iv_attestation_flag;
      ImageView ivAttestationFlag = (ImageView) rootView.findViewById(id);
      if (ivAttestationFlag == null) {
        break missingId;
      }

      id = R.id.iv_user_settings;
      ImageView ivUserSettings = (ImageView) rootView.findViewById(id);
      if (ivUserSettings == null) {
        break missingId;
      }

      id = R.id.ll_lecturer_store;
      RelativeLayout llLecturerStore = (RelativeLayout) rootView.findViewById(id);
      if (llLecturerStore == null) {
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

      // The root is the refresh layout itself, so there is no id to look up and no null check
      // here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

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

      // Reached only when all lookups returned views; the root is passed twice, once as rootView
      // and once as refreshLayout.
      return new FragmentMineLecturerBinding((SwipeRefreshLayout) rootView, ivAttestationFlag,
          ivUserSettings, llLecturerStore, llSwitchIdentity, llSwitchPath, refreshLayout, tvUserInfo,
          tvUserName, userAvatarImg);
    }
    // Gives the full resource name of the failed id, of the form package:id/entry, e.g.
    // com.galdarix.rendanheyi:id/tv_user_name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
