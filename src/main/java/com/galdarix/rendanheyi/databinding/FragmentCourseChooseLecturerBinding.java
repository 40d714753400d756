/*
 * Binds the lecturer choice layout, rooted in a LinearLayoutCompat, to two RadioButtons, a
 * TextView named as a spinner and a go-live TextView. inflate turns the layout into a view tree
 * and always hands it to bind. bind finds all four children or throws, so any instance it returns
 * has every field set.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentCourseChooseLecturerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton chooseDefault;

  @NonNull
  public final TextView chooseLecturerSpinner;

  @NonNull
  public final RadioButton chooseSpinner;

  @NonNull
  public final TextView goLive;

  private FragmentCourseChooseLecturerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton chooseDefault, @NonNull TextView chooseLecturerSpinner,
      @NonNull RadioButton chooseSpinner, @NonNull TextView goLive) {
    this.rootView = rootView;
    this.chooseDefault = chooseDefault;
    this.chooseLecturerSpinner = chooseLecturerSpinner;
    this.chooseSpinner = chooseSpinner;
    this.goLive = goLive;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseChooseLecturerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere; the
    // caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseChooseLecturerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; attaching happens on the next lines only
    // when asked, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_course_choose_lecturer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseChooseLecturerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first miss; if choose_default is found but
    // choose_lecturer_spinner is not, the exception names choose_lecturer_spinner and the last two
    // ids are never searched.
    missingId: {
      id = R.id.choose_default;
      RadioButton chooseDefault = rootView.findViewById(id);
      if (chooseDefault == null) {
        break missingId;
      }

      id = R.id.choose_lecturer_spinner;
      TextView chooseLecturerSpinner = rootView.findViewById(id);
      if (chooseLecturerSpinner == null) {
        break missingId;
      }

      id = R.id.choose_spinner;
      RadioButton chooseSpinner = rootView.findViewById(id);
      if (chooseSpinner == null) {
        break missingId;
      }

      id = R.id.go_live;
      TextView goLive = rootView.findViewById(id);
      if (goLive == null) {
        break missingId;
      }

      // Casting requires the bound root to be a LinearLayoutCompat.
      return new FragmentCourseChooseLecturerBinding((LinearLayoutCompat) rootView, chooseDefault,
          chooseLecturerSpinner, chooseSpinner, goLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
