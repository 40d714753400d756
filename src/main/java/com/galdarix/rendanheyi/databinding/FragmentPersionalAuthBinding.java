/*
 * Exposes the seven child views of the fragment_persional_auth layout, whose root is a ScrollView,
 * as final fields. A tree from either inflate overload, or one passed straight to bind, is
 * searched by id for each view. The holder is built only when all seven are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentPersionalAuthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView approvePri;

  @NonNull
  public final CheckBox checkPri;

  @NonNull
  public final ImageView persionCardImg;

  @NonNull
  public final EditText persionCodeEt;

  @NonNull
  public final EditText persionNameEt;

  @NonNull
  public final TextView submitBrn;

  @NonNull
  public final TextView tripView;

  private FragmentPersionalAuthBinding(@NonNull ScrollView rootView,
      @NonNull TextView approvePri, @NonNull CheckBox checkPri, @NonNull ImageView persionCardImg,
      @NonNull EditText persionCodeEt, @NonNull EditText persionNameEt,
      @NonNull TextView submitBrn, @NonNull TextView tripView) {
    this.rootView = rootView;
    this.approvePri = approvePri;
    this.checkPri = checkPri;
    this.persionCardImg = persionCardImg;
    this.persionCodeEt = persionCodeEt;
    this.persionNameEt = persionNameEt;
    this.submitBrn = submitBrn;
    this.tripView = tripView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersionalAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersionalAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets proper LayoutParams, and the false flag keeps the
    // inflater from attaching. Attaching happens below instead, so bind receives the root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_persional_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersionalAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup both searches the tree and casts the result. A view with the right id but the
    // wrong class, such as a plain TextView where check_pri expects a CheckBox, fails with a
    // ClassCastException rather than the missing-view message.
    missingId: {
      id = R.id.approve_pri;
      TextView approvePri = (TextView) rootView.findViewById(id);
      if (approvePri == null) {
        break missingId;
      }

      id = R.id.check_pri;
      CheckBox checkPri = (CheckBox) rootView.findViewById(id);
      if (checkPri == null) {
        break missingId;
      }

      id = R.id.persion_card_img;
      ImageView persionCardImg = (ImageView) rootView.findViewById(id);
      if (persionCardImg == null) {
        break missingId;
      }

      id = R.id.persion_code_et;
      EditText persionCodeEt = (EditText) rootView.findViewById(id);
      if (persionCodeEt == null) {
        break missingId;
      }

      id = R.id.persion_name_et;
      EditText persionNameEt = (EditText) rootView.findViewById(id);
      if (persionNameEt == null) {
        break missingId;
      }

      id = R.id.submit_brn;
      TextView submitBrn = (TextView) rootView.findViewById(id);
      if (submitBrn == null) {
        break missingId;
      }

      id = R.id.trip_view;
      TextView tripView = (TextView) rootView.findViewById(id);
      if (tripView == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every child is found, so a layout whose root is
      // another type fails here with a ClassCastException.
      return new FragmentPersionalAuthBinding((ScrollView) rootView, approvePri, checkPri,
          persionCardImg, persionCodeEt, persionNameEt, submitBrn, tripView);
    }
    // Reached only through a break, so id is the last one assigned, which is the missing view.
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
