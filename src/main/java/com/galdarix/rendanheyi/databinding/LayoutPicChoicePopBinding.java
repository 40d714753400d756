/*
 * Gives typed access to the three TextViews of the picture choice popup, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * each child up by id once and hands them to the private constructor. A missing child makes bind
 * throw a NullPointerException naming its resource.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutPicChoicePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView picCameraBtn;

  @NonNull
  public final TextView picGalleyBtn;

  private LayoutPicChoicePopBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleTv,
      @NonNull TextView picCameraBtn, @NonNull TextView picGalleyBtn) {
    this.rootView = rootView;
    this.cancleTv = cancleTv;
    this.picCameraBtn = picCameraBtn;
    this.picGalleyBtn = picGalleyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicChoicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicChoicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, not parent, and parent only lends layout
    // params. A null parent is therefore allowed unless attachToParent is true, when addView needs
    // it.
    View root = inflater.inflate(R.layout.layout_pic_choice_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicChoicePopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error below.
    int id;
    missingId: {
      // The orientation popup binds the same cancle_tv id, but findViewById searches only under
      // this root, so the two layouts do not clash.
      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.pic_camera_btn;
      TextView picCameraBtn = rootView.findViewById(id);
      if (picCameraBtn == null) {
        break missingId;
      }

      id = R.id.pic_galley_btn;
      TextView picGalleyBtn = rootView.findViewById(id);
      if (picGalleyBtn == null) {
        break missingId;
      }

      return new LayoutPicChoicePopBinding((LinearLayout) rootView, cancleTv, picCameraBtn,
          picGalleyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
