/*
 * Gives typed access to the mine fragment layout, a LinearLayout root with fourteen required
 * children: three RelativeLayouts, three LinearLayouts, five TextViews, two ImageViews and an
 * RCImageView. Both inflate overloads build the tree and delegate to bind, which looks each child
 * up by ID and either returns a holder with every field set or throws on the first one missing.
 * Callers then work only with the final fields; the holder does no further lookups.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RCImageView headImg;

  @NonNull
  public final LinearLayout layoutPersional;

  @NonNull
  public final TextView loginBtn;

  /**
   * Both loginLayout and noLoginLayout are required; findViewById also finds hidden or gone views,
   * so visibility does not affect whether bind succeeds, and each only has to be declared in the
   * tree.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final ImageView mineBannerImg;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final LinearLayout noLoginLayout;

  @NonNull
  public final RelativeLayout qaLayout;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvQa;

  /**
   * Arguments are matched by position, and several neighbours share a type, such as aboutLayout
   * and feedbackLayout or tvAbout, tvFeedback and tvQa, so reordering them would compile but bind
   * the wrong views.
   */
  private MineFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull RelativeLayout feedbackLayout,
      @NonNull RCImageView headImg, @NonNull LinearLayout layoutPersional,
      @NonNull TextView loginBtn, @NonNull LinearLayout loginLayout,
      @NonNull ImageView mineBannerImg, @NonNull TextView nickNameTv,
      @NonNull LinearLayout noLoginLayout, @NonNull RelativeLayout qaLayout,
      @NonNull ImageView settingImg, @NonNull TextView tvAbout, @NonNull TextView tvFeedback,
      @NonNull TextView tvQa) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.feedbackLayout = feedbackLayout;
    this.headImg = headImg;
    this.layoutPersional = layoutPersional;
    this.loginBtn = loginBtn;
    this.loginLayout = loginLayout;
    this.mineBannerImg = mineBannerImg;
    this.nickNameTv = nickNameTv;
    this.noLoginLayout = noLoginLayout;
    this.qaLayout = qaLayout;
    this.settingImg = settingImg;
    this.tvAbout = tvAbout;
    this.tvFeedback = tvFeedback;
    this.tvQa = tvQa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout parameters, and addView
    // below attaches manually, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name; on the first null, break leaves id at that ID.
    // For example, with only nick_name_tv missing, seven views are found, then the block exits and
    // the remaining six are never searched.
    missingId: {
      id = R.id.about_layout;
      RelativeLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      RelativeLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      // A view with this ID that is not an RCImageView makes the assignment throw
      // ClassCastException rather than reaching the missing-ID message.
      RCImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.layout_persional;
      LinearLayout layoutPersional = rootView.findViewById(id);
      if (layoutPersional == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.mine_banner_img;
      ImageView mineBannerImg = rootView.findViewById(id);
      if (mineBannerImg == null) {
        break missingId;
      }

      id = R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.no_login_layout;
      LinearLayout noLoginLayout = rootView.findViewById(id);
      if (noLoginLayout == null) {
        break missingId;
      }

      id = R.id.qa_layout;
      RelativeLayout qaLayout = rootView.findViewById(id);
      if (qaLayout == null) {
        break missingId;
      }

      id = R.id.setting_img;
      ImageView settingImg = rootView.findViewById(id);
      if (settingImg == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_qa;
      TextView tvQa = rootView.findViewById(id);
      if (tvQa == null) {
        break missingId;
      }

      return new MineFragmentBinding((LinearLayout) rootView, aboutLayout, feedbackLayout, headImg,
          layoutPersional, loginBtn, loginLayout, mineBannerImg, nickNameTv, noLoginLayout,
          qaLayout, settingImg, tvAbout, tvFeedback, tvQa);
    }
    // getResourceName turns the stored ID into its full resource name, so the message names the
    // absent child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
