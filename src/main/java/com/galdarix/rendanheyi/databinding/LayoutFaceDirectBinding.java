/*
 * Builds a typed holder for a face-direction layout: a LinearLayout root with two ImageViews and
 * five TextViews, all required. The root is also exposed as faceDirectLayout, so that field and
 * getRoot refer to one object. Both inflate overloads create the view tree unattached, add it to
 * the parent only when asked, and defer to bind. bind walks the seven child ids in a fixed order
 * and returns the holder only after every lookup succeeds. The first failure ends the walk, and
 * its id becomes the resource name in the NullPointerException message.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutFaceDirectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout faceDirectLayout;

  @NonNull
  public final TextView faceDirectResultTv;

  @NonNull
  public final ImageView faceDirtectImg;

  @NonNull
  public final TextView faceDiscribeTv;

  @NonNull
  public final ImageView faceFrame;

  @NonNull
  public final TextView faceNameTv;

  @NonNull
  public final TextView faceNationalityTv;

  @NonNull
  public final TextView facePartTv;

  private LayoutFaceDirectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout faceDirectLayout, @NonNull TextView faceDirectResultTv,
      @NonNull ImageView faceDirtectImg, @NonNull TextView faceDiscribeTv,
      @NonNull ImageView faceFrame, @NonNull TextView faceNameTv,
      @NonNull TextView faceNationalityTv, @NonNull TextView facePartTv) {
    this.rootView = rootView;
    this.faceDirectLayout = faceDirectLayout;
    this.faceDirectResultTv = faceDirectResultTv;
    this.faceDirtectImg = faceDirtectImg;
    this.faceDiscribeTv = faceDiscribeTv;
    this.faceFrame = faceFrame;
    this.faceNameTv = faceNameTv;
    this.faceNationalityTv = faceNationalityTv;
    this.facePartTv = facePartTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceDirectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller receives a root that has not been
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. The branch below attaches it instead and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_face_direct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceDirectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as faceDirectLayout, so this step needs no lookup and cannot cause a
      // break; failures are reported only for the seven child ids.
      LinearLayout faceDirectLayout = (LinearLayout) rootView;

      id = R.id.face_direct_result_tv;
      TextView faceDirectResultTv = rootView.findViewById(id);
      if (faceDirectResultTv == null) {
        break missingId;
      }

      id = R.id.face_dirtect_img;
      ImageView faceDirtectImg = rootView.findViewById(id);
      if (faceDirtectImg == null) {
        break missingId;
      }

      id = R.id.face_discribe_tv;
      TextView faceDiscribeTv = rootView.findViewById(id);
      if (faceDiscribeTv == null) {
        break missingId;
      }

      id = R.id.face_frame;
      ImageView faceFrame = rootView.findViewById(id);
      if (faceFrame == null) {
        break missingId;
      }

      id = R.id.face_name_tv;
      TextView faceNameTv = rootView.findViewById(id);
      if (faceNameTv == null) {
        break missingId;
      }

      id = R.id.face_nationality_tv;
      TextView faceNationalityTv = rootView.findViewById(id);
      if (faceNationalityTv == null) {
        break missingId;
      }

      // Last check: if only face_part_tv is absent, the six earlier lookups pass and id holds
      // face_part_tv when the block exits.
      id = R.id.face_part_tv;
      TextView facePartTv = rootView.findViewById(id);
      if (facePartTv == null) {
        break missingId;
      }

      return new LayoutFaceDirectBinding((LinearLayout) rootView, faceDirectLayout,
          faceDirectResultTv, faceDirtectImg, faceDiscribeTv, faceFrame, faceNameTv,
          faceNationalityTv, facePartTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
