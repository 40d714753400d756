/*
 * Binds seventeen required views of the fragment_create_live layout to final fields under a
 * FrameLayout root. They include a RecyclerView, a RadioGroup with two RadioButtons bound
 * separately, an EditText and an RCImageView. inflate creates the tree and passes its root to
 * bind. bind resolves the ids in a fixed order and returns a binding only when every one was
 * found. Otherwise it throws with the resource name of the first missing id.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

/**
 * 直播间创建界面
 */
public final class FragmentCreateLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, which matches the cast applied in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton audioRadio;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final TextView createLiveBtn;

  @NonNull
  public final ImageView liveImageIv;

  @NonNull
  public final EditText liveNameEt;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvMyLive;

  @NonNull
  public final TextView screen;

  @NonNull
  public final ImageView screenImg;

  @NonNull
  public final LinearLayout screenLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Typed as the library class RCImageView, so the layout must use that class or a subclass at
   * user_avatar_img.
   */
  @NonNull
  public final RCImageView userAvatarImg;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final RadioButton videoRadio;

  /**
   * Private; bind calls it only after every view has been found.
   */
  private FragmentCreateLiveBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton audioRadio, @NonNull TextView authTv, @NonNull TextView createLiveBtn,
      @NonNull ImageView liveImageIv, @NonNull EditText liveNameEt,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView rvMyLive, @NonNull TextView screen,
      @NonNull ImageView screenImg, @NonNull LinearLayout screenLayout, @NonNull TextView time,
      @NonNull ImageView timeImg, @NonNull LinearLayout timeLayout,
      @NonNull RelativeLayout topView, @NonNull RCImageView userAvatarImg,
      @NonNull TextView userNameTv, @NonNull RadioButton videoRadio) {
    this.rootView = rootView;
    this.audioRadio = audioRadio;
    this.authTv = authTv;
    this.createLiveBtn = createLiveBtn;
    this.liveImageIv = liveImageIv;
    this.liveNameEt = liveNameEt;
    this.radioGroup = radioGroup;
    this.rvMyLive = rvMyLive;
    this.screen = screen;
    this.screenImg = screenImg;
    this.screenLayout = screenLayout;
    this.time = time;
    this.timeImg = timeImg;
    this.timeLayout = timeLayout;
    this.topView = topView;
    this.userAvatarImg = userAvatarImg;
    this.userNameTv = userNameTv;
    this.videoRadio = videoRadio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_ attributes are dropped during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind always receives the inflated root; the parent is used
    // here only to build layout params.
    View root = inflater.inflate(R.layout.fragment_create_live, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLiveBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    // A break out of this labeled block skips the constructor and goes straight to the exception.
    missingId: {
      id = R.id.audio_radio;
      RadioButton audioRadio = rootView.findViewById(id);
      if (audioRadio == null) {
        break missingId;
      }

      id = R.id.auth_tv;
      TextView authTv = rootView.findViewById(id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.create_live_btn;
      TextView createLiveBtn = rootView.findViewById(id);
      if (createLiveBtn == null) {
        break missingId;
      }

      id = R.id.live_image_iv;
      ImageView liveImageIv = rootView.findViewById(id);
      if (liveImageIv == null) {
        break missingId;
      }

      id = R.id.live_name_et;
      EditText liveNameEt = rootView.findViewById(id);
      if (liveNameEt == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_my_live;
      RecyclerView rvMyLive = rootView.findViewById(id);
      if (rvMyLive == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.screen_img;
      ImageView screenImg = rootView.findViewById(id);
      if (screenImg == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      LinearLayout screenLayout = rootView.findViewById(id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_img;
      ImageView timeImg = rootView.findViewById(id);
      if (timeImg == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      // Assigning to RCImageView casts the found view, so a view of another class at this id
      // throws ClassCastException before the null check.
      RCImageView userAvatarImg = rootView.findViewById(id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.video_radio;
      RadioButton videoRadio = rootView.findViewById(id);
      if (videoRadio == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root class throws ClassCastException here.
      return new FragmentCreateLiveBinding((FrameLayout) rootView, audioRadio, authTv,
          createLiveBtn, liveImageIv, liveNameEt, radioGroup, rvMyLive, screen, screenImg,
          screenLayout, time, timeImg, timeLayout, topView, userAvatarImg, userNameTv, videoRadio);
    }
    // For example, with audio_radio absent the very first lookup breaks, and the message names
    // audio_radio even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
