/*
 * Binds the activity_choose_guess layout: a ScrollView root with three CardView and three
 * ImageView views for institutions, lecturer and student. inflate creates the layout unattached
 * and hands it to bind, which finds the six views by id in order and throws NullPointerException
 * naming the first missing one; the constructor only stores them.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityChooseGuessBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind; it is what getRoot returns.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardInstitutions;

  @NonNull
  public final CardView cardLecturer;

  @NonNull
  public final CardView cardStudent;

  @NonNull
  public final ImageView imageInstitutions;

  @NonNull
  public final ImageView imageLecturer;

  @NonNull
  public final ImageView imageStudent;

  private ActivityChooseGuessBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardInstitutions, @NonNull CardView cardLecturer,
      @NonNull CardView cardStudent, @NonNull ImageView imageInstitutions,
      @NonNull ImageView imageLecturer, @NonNull ImageView imageStudent) {
    this.rootView = rootView;
    this.cardInstitutions = cardInstitutions;
    this.cardLecturer = cardLecturer;
    this.cardStudent = cardStudent;
    this.imageInstitutions = imageInstitutions;
    this.imageLecturer = imageLecturer;
    this.imageStudent = imageStudent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does it when attachToParent is true, and
    // a null parent then throws.
    View root = inflater.inflate(R.layout.activity_choose_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGuessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // All three cards are checked before any image, so a layout lacking both card_student and
      // image_lecturer reports card_student.
      id = R.id.card_institutions;
      CardView cardInstitutions = rootView.findViewById(id);
      if (cardInstitutions == null) {
        break missingId;
      }

      id = R.id.card_lecturer;
      CardView cardLecturer = rootView.findViewById(id);
      if (cardLecturer == null) {
        break missingId;
      }

      id = R.id.card_student;
      CardView cardStudent = rootView.findViewById(id);
      if (cardStudent == null) {
        break missingId;
      }

      id = R.id.image_institutions;
      ImageView imageInstitutions = rootView.findViewById(id);
      if (imageInstitutions == null) {
        break missingId;
      }

      id = R.id.image_lecturer;
      ImageView imageLecturer = rootView.findViewById(id);
      if (imageLecturer == null) {
        break missingId;
      }

      id = R.id.image_student;
      ImageView imageStudent = rootView.findViewById(id);
      if (imageStudent == null) {
        break missingId;
      }

      // Reached only with all six views found; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new ActivityChooseGuessBinding((ScrollView) rootView, cardInstitutions, cardLecturer,
          cardStudent, imageInstitutions, imageLecturer, imageStudent);
    }
    // Turns the id of the absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
