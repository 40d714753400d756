/*
 * Binds the record_camera_preview layout: a RelativeLayout root holding a SurfaceView found by id.
 * inflate builds the tree and hands it to bind, which stores the SurfaceView and the root in
 * public fields, or throws naming the missing id.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class RecordCameraPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceView cameraPreview;

  /**
   * The same object as rootView and getRoot(); bind takes it from the root instead of searching by
   * id, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout recordCameraLayout;

  private RecordCameraPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceView cameraPreview, @NonNull RelativeLayout recordCameraLayout) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.recordCameraLayout = recordCameraLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated RelativeLayout, not parent, is returned and handed to
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.record_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordCameraPreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.camera_preview;
      SurfaceView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the SurfaceView
      // lookup has already succeeded.
      RelativeLayout recordCameraLayout = (RelativeLayout) rootView;

      return new RecordCameraPreviewBinding((RelativeLayout) rootView, cameraPreview,
          recordCameraLayout);
    }
    // Gives a readable name such as "com.galdarix.rendanheyi:id/camera_preview" for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
