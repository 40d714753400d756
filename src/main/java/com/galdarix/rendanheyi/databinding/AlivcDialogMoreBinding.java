/*
 * Binds the more-options dialog layout, whose ScrollView root holds a RadioGroup, four
 * RadioButtons, two AppCompatSeekBars, a LinearLayout and eight TextViews. inflate builds the tree
 * from the layout resource and calls bind. bind fetches sixteen views by id one after another and
 * hands them with the root to the private constructor. The lookup order decides the error: the
 * first id that findViewById cannot resolve is reported, and later views are not looked up. All
 * fields are final and set once, so a binding keeps pointing at the same views.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class AlivcDialogMoreBinding implements ViewBinding {
  /**
   * The ScrollView that inflate produced or bind received; getRoot returns it with this concrete
   * type instead of plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four RadioButton fields below are looked up from the root, not through this group, so each
   * is found wherever it sits in the tree.
   */
  @NonNull
  public final RadioGroup alivcRgSpeed;

  @NonNull
  public final LinearLayout layoutSpreedTitle;

  @NonNull
  public final RadioButton rbSpeedNormal;

  @NonNull
  public final RadioButton rbSpeedOnehalf;

  @NonNull
  public final RadioButton rbSpeedOnequartern;

  @NonNull
  public final RadioButton rbSpeedTwice;

  /**
   * Typed as AppCompatSeekBar: the assignment from findViewById fixes the expected class, so a
   * different widget with this id fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekLight;

  @NonNull
  public final AppCompatSeekBar seekVoice;

  @NonNull
  public final TextView shareWebo;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWechatMonment;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvBarrage;

  @NonNull
  public final TextView tvCastScreen;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AlivcDialogMoreBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup alivcRgSpeed, @NonNull LinearLayout layoutSpreedTitle,
      @NonNull RadioButton rbSpeedNormal, @NonNull RadioButton rbSpeedOnehalf,
      @NonNull RadioButton rbSpeedOnequartern, @NonNull RadioButton rbSpeedTwice,
      @NonNull AppCompatSeekBar seekLight, @NonNull AppCompatSeekBar seekVoice,
      @NonNull TextView shareWebo, @NonNull TextView shareWechat,
      @NonNull TextView shareWechatMonment, @NonNull TextView tvActionTitle,
      @NonNull TextView tvBarrage, @NonNull TextView tvCastScreen, @NonNull TextView tvDownload,
      @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.alivcRgSpeed = alivcRgSpeed;
    this.layoutSpreedTitle = layoutSpreedTitle;
    this.rbSpeedNormal = rbSpeedNormal;
    this.rbSpeedOnehalf = rbSpeedOnehalf;
    this.rbSpeedOnequartern = rbSpeedOnequartern;
    this.rbSpeedTwice = rbSpeedTwice;
    this.seekLight = seekLight;
    this.seekVoice = seekVoice;
    this.shareWebo = shareWebo;
    this.shareWechat = shareWechat;
    this.shareWechatMonment = shareWechatMonment;
    this.tvActionTitle = tvActionTitle;
    this.tvBarrage = tvBarrage;
    this.tvCastScreen = tvCastScreen;
    this.tvDownload = tvDownload;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches when asked, so the view is added to
    // the parent once.
    View root = inflater.inflate(R.layout.alivc_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each block sets id before its lookup so a break leaves id naming the view that failed. A new
    // view added here must follow the same pattern, or the message would name the wrong id.
    missingId: {
      id = R.id.alivc_rg_speed;
      RadioGroup alivcRgSpeed = rootView.findViewById(id);
      if (alivcRgSpeed == null) {
        break missingId;
      }

      id = R.id.layout_spreed_title;
      LinearLayout layoutSpreedTitle = rootView.findViewById(id);
      if (layoutSpreedTitle == null) {
        break missingId;
      }

      // The four speed buttons are checked in the order normal, onehalf, onequartern, twice. If
      // several are missing, only the first in this order is reported.
      id = R.id.rb_speed_normal;
      RadioButton rbSpeedNormal = rootView.findViewById(id);
      if (rbSpeedNormal == null) {
        break missingId;
      }

      id = R.id.rb_speed_onehalf;
      RadioButton rbSpeedOnehalf = rootView.findViewById(id);
      if (rbSpeedOnehalf == null) {
        break missingId;
      }

      id = R.id.rb_speed_onequartern;
      RadioButton rbSpeedOnequartern = rootView.findViewById(id);
      if (rbSpeedOnequartern == null) {
        break missingId;
      }

      id = R.id.rb_speed_twice;
      RadioButton rbSpeedTwice = rootView.findViewById(id);
      if (rbSpeedTwice == null) {
        break missingId;
      }

      id = R.id.seek_light;
      AppCompatSeekBar seekLight = rootView.findViewById(id);
      if (seekLight == null) {
        break missingId;
      }

      id = R.id.seek_voice;
      AppCompatSeekBar seekVoice = rootView.findViewById(id);
      if (seekVoice == null) {
        break missingId;
      }

      // The share and tv_ TextViews are all the same type, so a wrong id here would still compile
      // and bind a different view.
      id = R.id.share_webo;
      TextView shareWebo = rootView.findViewById(id);
      if (shareWebo == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = rootView.findViewById(id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_wechat_monment;
      TextView shareWechatMonment = rootView.findViewById(id);
      if (shareWechatMonment == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = rootView.findViewById(id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_barrage;
      TextView tvBarrage = rootView.findViewById(id);
      if (tvBarrage == null) {
        break missingId;
      }

      id = R.id.tv_cast_screen;
      TextView tvCastScreen = rootView.findViewById(id);
      if (tvCastScreen == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = rootView.findViewById(id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The argument order must match
      // the constructor's parameters: eight of them are TextViews, so a swap would compile
      // silently.
      return new AlivcDialogMoreBinding((ScrollView) rootView, alivcRgSpeed, layoutSpreedTitle,
          rbSpeedNormal, rbSpeedOnehalf, rbSpeedOnequartern, rbSpeedTwice, seekLight, seekVoice,
          shareWebo, shareWechat, shareWechatMonment, tvActionTitle, tvBarrage, tvCastScreen,
          tvDownload, tvShareTitle);
    }
    // For example, with only tv_download missing, fourteen lookups pass, the fifteenth breaks with
    // id set to R.id.tv_download, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
