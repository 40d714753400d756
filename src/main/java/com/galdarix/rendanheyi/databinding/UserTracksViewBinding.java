/*
 * Gives typed access to the views of the user_tracks_view layout: inflate builds the view tree
 * from that layout, and bind looks up each required child by id, casts the root, and hands
 * everything to the private constructor. Each public field is final and set once there, so a
 * binding holds views from a single tree. The root is also exposed as rtcVideoView, so rootView
 * and rtcVideoView refer to the same object. Any absent child makes bind throw instead of
 * returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.qiniu.droid.rtc.QNSurfaceView;

public final class UserTracksViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView microphoneStateView;

  @NonNull
  public final TextView qnAudioView;

  @NonNull
  public final QNSurfaceView qnSurfaceViewLarge;

  @NonNull
  public final FrameLayout qnSurfaceViewLargeParent;

  @NonNull
  public final QNSurfaceView qnSurfaceViewSmall;

  @NonNull
  public final FrameLayout qnSurfaceViewSmallParent;

  @NonNull
  public final ConstraintLayout rtcVideoView;

  private UserTracksViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineVertical,
      @NonNull ImageView microphoneStateView, @NonNull TextView qnAudioView,
      @NonNull QNSurfaceView qnSurfaceViewLarge, @NonNull FrameLayout qnSurfaceViewLargeParent,
      @NonNull QNSurfaceView qnSurfaceViewSmall, @NonNull FrameLayout qnSurfaceViewSmallParent,
      @NonNull ConstraintLayout rtcVideoView) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.microphoneStateView = microphoneStateView;
    this.qnAudioView = qnAudioView;
    this.qnSurfaceViewLarge = qnSurfaceViewLarge;
    this.qnSurfaceViewLargeParent = qnSurfaceViewLargeParent;
    this.qnSurfaceViewSmall = qnSurfaceViewSmall;
    this.qnSurfaceViewSmallParent = qnSurfaceViewSmallParent;
    this.rtcVideoView = rtcVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTracksViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTracksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; false keeps the inflater
    // from attaching, which is left to addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_tracks_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTracksViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.guideline_horizontal;
      // findViewById searches rootView and its descendants at any depth, so views nested inside
      // either FrameLayout parent are still found.
      Guideline guidelineHorizontal = rootView.findViewById(id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = rootView.findViewById(id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.microphone_state_view;
      ImageView microphoneStateView = rootView.findViewById(id);
      if (microphoneStateView == null) {
        break missingId;
      }

      id = R.id.qn_audio_view;
      TextView qnAudioView = rootView.findViewById(id);
      if (qnAudioView == null) {
        break missingId;
      }

      id = R.id.qn_surface_view_large;
      QNSurfaceView qnSurfaceViewLarge = rootView.findViewById(id);
      if (qnSurfaceViewLarge == null) {
        break missingId;
      }

      id = R.id.qn_surface_view_large_parent;
      FrameLayout qnSurfaceViewLargeParent = rootView.findViewById(id);
      if (qnSurfaceViewLargeParent == null) {
        break missingId;
      }

      id = R.id.qn_surface_view_small;
      QNSurfaceView qnSurfaceViewSmall = rootView.findViewById(id);
      if (qnSurfaceViewSmall == null) {
        break missingId;
      }

      id = R.id.qn_surface_view_small_parent;
      FrameLayout qnSurfaceViewSmallParent = rootView.findViewById(id);
      if (qnSurfaceViewSmallParent == null) {
        break missingId;
      }

      // The layout's root itself serves as this view, so bind throws ClassCastException unless
      // rootView is a ConstraintLayout, even after all eight lookups have passed.
      ConstraintLayout rtcVideoView = (ConstraintLayout) rootView;

      return new UserTracksViewBinding((ConstraintLayout) rootView, guidelineHorizontal,
          guidelineVertical, microphoneStateView, qnAudioView, qnSurfaceViewLarge,
          qnSurfaceViewLargeParent, qnSurfaceViewSmall, qnSurfaceViewSmallParent, rtcVideoView);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing qn_audio_view
    // yields a name ending in id/qn_audio_view; the views after the absent one are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
