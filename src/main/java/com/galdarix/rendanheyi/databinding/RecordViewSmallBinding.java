/*
 * Binds the record_view_small layout, whose RelativeLayout root contains TextViews, an ImageView
 * and two LinearLayouts located by id. inflate builds the tree and passes it to bind, which looks
 * up each child in a fixed order and stores it in a public final field; the binding exists only
 * when all eight lookups succeed, otherwise bind throws with the first missing id.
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

import com.galdarix.rendanheyi.R;

public final class RecordViewSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView camera;

  @NonNull
  public final ImageView go;

  @NonNull
  public final TextView mic;

  @NonNull
  public final TextView mix;

  @NonNull
  public final LinearLayout operaLinear;

  @NonNull
  public final TextView privacy;

  /**
   * Holds the root itself, the same object getRoot() returns, rather than a child found by id.
   */
  @NonNull
  public final RelativeLayout recordWindowLayout;

  @NonNull
  public final LinearLayout recordingLinear;

  /**
   * Private so instances come only from bind, which passes the root twice: once as rootView and
   * once as recordWindowLayout.
   */
  private RecordViewSmallBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull TextView camera, @NonNull ImageView go, @NonNull TextView mic, @NonNull TextView mix,
      @NonNull LinearLayout operaLinear, @NonNull TextView privacy,
      @NonNull RelativeLayout recordWindowLayout, @NonNull LinearLayout recordingLinear) {
    this.rootView = rootView;
    this.back = back;
    this.camera = camera;
    this.go = go;
    this.mic = mic;
    this.mix = mix;
    this.operaLinear = operaLinear;
    this.privacy = privacy;
    this.recordWindowLayout = recordWindowLayout;
    this.recordingLinear = recordingLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated RelativeLayout, which bind casts; when
    // attachToParent is true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.record_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordViewSmallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.go;
      // Unlike its neighbours, go is typed ImageView; a view with this id of another class fails
      // with ClassCastException at this assignment.
      ImageView go = rootView.findViewById(id);
      if (go == null) {
        break missingId;
      }

      id = R.id.mic;
      TextView mic = rootView.findViewById(id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.mix;
      TextView mix = rootView.findViewById(id);
      if (mix == null) {
        break missingId;
      }

      id = R.id.opera_linear;
      LinearLayout operaLinear = rootView.findViewById(id);
      if (operaLinear == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it sits between privacy and recording_linear
      // without changing which id is reported; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout recordWindowLayout = (RelativeLayout) rootView;

      id = R.id.recording_linear;
      LinearLayout recordingLinear = rootView.findViewById(id);
      if (recordingLinear == null) {
        break missingId;
      }

      return new RecordViewSmallBinding((RelativeLayout) rootView, back, camera, go, mic, mix,
          operaLinear, privacy, recordWindowLayout, recordingLinear);
    }
    // Gives a readable name such as "com.galdarix.rendanheyi:id/mic" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if back and camera are present but go is absent, the break leaves id at
    // R.id.go, and mic through recording_linear are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
