/*
 * Binds the user_tracks_view_full_screen layout with the same view ids, field names and lookup
 * order as UserTracksViewBinding, so calling code can reach matching views in either layout,
 * though the two are separate types sharing only the ViewBinding interface. inflate creates the
 * tree and passes its root to bind, which resolves eight required children and the
 * ConstraintLayout root before the private constructor stores them in final fields. A binding is
 * either complete or not created: the first absent id ends the lookup with an exception.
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

public final class UserTracksViewFullScreenBinding implements ViewBinding {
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

  private UserTracksViewFullScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static UserTracksViewFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root carries no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTracksViewFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still supplies layout
    // params; attaching is done by addView below, which fails with NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.user_tracks_view_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTracksViewFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.guideline_horizontal;
      // Each lookup first stores its id in id, so whichever check fails, id still holds the id of
      // the absent view when control reaches the throw.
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

      // rtcVideoView is the root, not a child, so it needs no lookup or null check; a root that is
      // not a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout rtcVideoView = (ConstraintLayout) rootView;

      return new UserTracksViewFullScreenBinding((ConstraintLayout) rootView, guidelineHorizontal,
          guidelineVertical, microphoneStateView, qnAudioView, qnSurfaceViewLarge,
          qnSurfaceViewLargeParent, qnSurfaceViewSmall, qnSurfaceViewSmallParent, rtcVideoView);
    }
    // Example: if qn_surface_view_large_parent is absent, the first five lookups pass, id stays at
    // R.id.qn_surface_view_large_parent, and the message carries that resource's
    // package:type/entry name; the small surface view and its parent are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
