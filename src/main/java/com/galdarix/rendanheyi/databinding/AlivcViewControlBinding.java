/*
 * Holds typed references to the 22 views of the alivc_view_control layout, so callers skip
 * repeated findViewById calls. inflate adds the layout's content into a caller-supplied parent and
 * hands that parent to bind. bind looks up every view by ID in a fixed order and builds an
 * instance only if all of them are found. The first absent ID stops the search and is reported by
 * resource name in a NullPointerException, so the layout and this class must keep the same IDs and
 * view types.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

/**
 * Instances come only from bind, because the constructor is private; inflate also goes through
 * bind.
 */
public final class AlivcViewControlBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the caller's parent container rather than
   * a view from the layout, which is why it is typed as plain View.
   */
  @NonNull
  private final View rootView;

  /**
   * The large group is a LinearLayout with position and duration text, a rate Button and a
   * SeekBar; the small group below mirrors it without a button.
   */
  @NonNull
  public final LinearLayout alivcInfoLargeBar;

  @NonNull
  public final TextView alivcInfoLargeDuration;

  @NonNull
  public final TextView alivcInfoLargePosition;

  @NonNull
  public final Button alivcInfoLargeRateBtn;

  @NonNull
  public final SeekBar alivcInfoLargeSeekbar;

  @NonNull
  public final LinearLayout alivcInfoSmallBar;

  @NonNull
  public final TextView alivcInfoSmallDuration;

  @NonNull
  public final TextView alivcInfoSmallPosition;

  @NonNull
  public final SeekBar alivcInfoSmallSeekbar;

  /**
   * bind requires each of these IDs to be an ImageView in the layout, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView alivcPlayerState;

  @NonNull
  public final ImageView alivcScreenLock;

  @NonNull
  public final ImageView alivcScreenMode;

  @NonNull
  public final ImageView alivcScreenRecoder;

  @NonNull
  public final ImageView alivcScreenShot;

  @NonNull
  public final ImageView alivcShare;

  @NonNull
  public final ImageView alivcTitleBack;

  @NonNull
  public final ImageView alivcTitleDownload;

  @NonNull
  public final ImageView alivcTitleMore;

  @NonNull
  public final TextView alivcTitleTitle;

  @NonNull
  public final LinearLayout controlbar;

  @NonNull
  public final TextView tipsBottom;

  @NonNull
  public final LinearLayout titlebar;

  /**
   * Only stores its arguments; bind has already checked each one for null before calling here.
   */
  private AlivcViewControlBinding(@NonNull View rootView, @NonNull LinearLayout alivcInfoLargeBar,
      @NonNull TextView alivcInfoLargeDuration, @NonNull TextView alivcInfoLargePosition,
      @NonNull Button alivcInfoLargeRateBtn, @NonNull SeekBar alivcInfoLargeSeekbar,
      @NonNull LinearLayout alivcInfoSmallBar, @NonNull TextView alivcInfoSmallDuration,
      @NonNull TextView alivcInfoSmallPosition, @NonNull SeekBar alivcInfoSmallSeekbar,
      @NonNull ImageView alivcPlayerState, @NonNull ImageView alivcScreenLock,
      @NonNull ImageView alivcScreenMode, @NonNull ImageView alivcScreenRecoder,
      @NonNull ImageView alivcScreenShot, @NonNull ImageView alivcShare,
      @NonNull ImageView alivcTitleBack, @NonNull ImageView alivcTitleDownload,
      @NonNull ImageView alivcTitleMore, @NonNull TextView alivcTitleTitle,
      @NonNull LinearLayout controlbar, @NonNull TextView tipsBottom,
      @NonNull LinearLayout titlebar) {
    this.rootView = rootView;
    this.alivcInfoLargeBar = alivcInfoLargeBar;
    this.alivcInfoLargeDuration = alivcInfoLargeDuration;
    this.alivcInfoLargePosition = alivcInfoLargePosition;
    this.alivcInfoLargeRateBtn = alivcInfoLargeRateBtn;
    this.alivcInfoLargeSeekbar = alivcInfoLargeSeekbar;
    this.alivcInfoSmallBar = alivcInfoSmallBar;
    this.alivcInfoSmallDuration = alivcInfoSmallDuration;
    this.alivcInfoSmallPosition = alivcInfoSmallPosition;
    this.alivcInfoSmallSeekbar = alivcInfoSmallSeekbar;
    this.alivcPlayerState = alivcPlayerState;
    this.alivcScreenLock = alivcScreenLock;
    this.alivcScreenMode = alivcScreenMode;
    this.alivcScreenRecoder = alivcScreenRecoder;
    this.alivcScreenShot = alivcScreenShot;
    this.alivcShare = alivcShare;
    this.alivcTitleBack = alivcTitleBack;
    this.alivcTitleDownload = alivcTitleDownload;
    this.alivcTitleMore = alivcTitleMore;
    this.alivcTitleTitle = alivcTitleTitle;
    this.controlbar = controlbar;
    this.tipsBottom = tipsBottom;
    this.titlebar = titlebar;
  }

  /**
   * After inflate this is the same container the caller passed in.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The inflated content is attached to parent and bind then searches from parent, so if parent
   * already holds views with the same IDs, findViewById may return those instead.
   */
  @NonNull
  public static AlivcViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of deeper inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this form of inflate attaches the content to parent; the return value
    // is not needed because bind searches from parent.
    inflater.inflate(R.layout.alivc_view_control, parent);
    return bind(parent);
  }

  /**
   * The search covers rootView and its whole subtree, so rootView can be any ancestor of the
   * layout's views.
   */
  @NonNull
  public static AlivcViewControlBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this labeled block past the constructor call to the error
    // path; the block cannot end normally because it finishes with a return.
    missingId: {
      // For example, if this first lookup returns null, id still equals R.id.alivc_info_large_bar
      // when the break runs, and the thrown message ends with that ID's resource name.
      id = R.id.alivc_info_large_bar;
      LinearLayout alivcInfoLargeBar = rootView.findViewById(id);
      if (alivcInfoLargeBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_duration;
      TextView alivcInfoLargeDuration = rootView.findViewById(id);
      if (alivcInfoLargeDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_position;
      TextView alivcInfoLargePosition = rootView.findViewById(id);
      if (alivcInfoLargePosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_rate_btn;
      Button alivcInfoLargeRateBtn = rootView.findViewById(id);
      if (alivcInfoLargeRateBtn == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_seekbar;
      SeekBar alivcInfoLargeSeekbar = rootView.findViewById(id);
      if (alivcInfoLargeSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_bar;
      LinearLayout alivcInfoSmallBar = rootView.findViewById(id);
      if (alivcInfoSmallBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_duration;
      TextView alivcInfoSmallDuration = rootView.findViewById(id);
      if (alivcInfoSmallDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_position;
      TextView alivcInfoSmallPosition = rootView.findViewById(id);
      if (alivcInfoSmallPosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_seekbar;
      SeekBar alivcInfoSmallSeekbar = rootView.findViewById(id);
      if (alivcInfoSmallSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_player_state;
      ImageView alivcPlayerState = rootView.findViewById(id);
      if (alivcPlayerState == null) {
        break missingId;
      }

      id = R.id.alivc_screen_lock;
      ImageView alivcScreenLock = rootView.findViewById(id);
      if (alivcScreenLock == null) {
        break missingId;
      }

      id = R.id.alivc_screen_mode;
      ImageView alivcScreenMode = rootView.findViewById(id);
      if (alivcScreenMode == null) {
        break missingId;
      }

      id = R.id.alivc_screen_recoder;
      ImageView alivcScreenRecoder = rootView.findViewById(id);
      if (alivcScreenRecoder == null) {
        break missingId;
      }

      id = R.id.alivc_screen_shot;
      ImageView alivcScreenShot = rootView.findViewById(id);
      if (alivcScreenShot == null) {
        break missingId;
      }

      id = R.id.alivc_share;
      ImageView alivcShare = rootView.findViewById(id);
      if (alivcShare == null) {
        break missingId;
      }

      id = R.id.alivc_title_back;
      ImageView alivcTitleBack = rootView.findViewById(id);
      if (alivcTitleBack == null) {
        break missingId;
      }

      id = R.id.alivc_title_download;
      ImageView alivcTitleDownload = rootView.findViewById(id);
      if (alivcTitleDownload == null) {
        break missingId;
      }

      id = R.id.alivc_title_more;
      ImageView alivcTitleMore = rootView.findViewById(id);
      if (alivcTitleMore == null) {
        break missingId;
      }

      id = R.id.alivc_title_title;
      TextView alivcTitleTitle = rootView.findViewById(id);
      if (alivcTitleTitle == null) {
        break missingId;
      }

      id = R.id.controlbar;
      LinearLayout controlbar = rootView.findViewById(id);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.tips_bottom;
      TextView tipsBottom = rootView.findViewById(id);
      if (tipsBottom == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded, so every constructor argument is non-null.
      return new AlivcViewControlBinding(rootView, alivcInfoLargeBar, alivcInfoLargeDuration,
          alivcInfoLargePosition, alivcInfoLargeRateBtn, alivcInfoLargeSeekbar, alivcInfoSmallBar,
          alivcInfoSmallDuration, alivcInfoSmallPosition, alivcInfoSmallSeekbar, alivcPlayerState,
          alivcScreenLock, alivcScreenMode, alivcScreenRecoder, alivcScreenShot, alivcShare,
          alivcTitleBack, alivcTitleDownload, alivcTitleMore, alivcTitleTitle, controlbar, tipsBottom,
          titlebar);
    }
    // getResourceName gives the package:type/entry form, which is readable in logs where the raw
    // int is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
