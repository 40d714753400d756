/*
 * Binds the switch guess layout, whose root is a ScrollView holding a back image, a guess image
 * and three text views. inflate builds the tree and then calls bind. bind finds the five children
 * by id in a fixed order and either stores them or throws, naming the id of the first one absent.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivitySwitchGuessBinding implements ViewBinding {
  /**
   * ScrollView root; getRoot returns it typed as ScrollView, narrowing the View that the
   * ViewBinding interface method declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView imageGuess;

  @NonNull
  public final TextView tvGuessCur;

  /**
   * The two switch text views differ only by the numeric suffix in their ids, tv_guess_switch1 and
   * tv_guess_switch2; swapping those ids in the layout swaps these fields without any error.
   */
  @NonNull
  public final TextView tvGuessSwitch1;

  @NonNull
  public final TextView tvGuessSwitch2;

  private ActivitySwitchGuessBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull ImageView imageGuess, @NonNull TextView tvGuessCur, @NonNull TextView tvGuessSwitch1,
      @NonNull TextView tvGuessSwitch2) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.imageGuess = imageGuess;
    this.tvGuessCur = tvGuessCur;
    this.tvGuessSwitch1 = tvGuessSwitch1;
    this.tvGuessSwitch2 = tvGuessSwitch2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchGuessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes have no parent to produce params from and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchGuessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_guess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchGuessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.image_guess;
      ImageView imageGuess = rootView.findViewById(id);
      if (imageGuess == null) {
        break missingId;
      }

      id = R.id.tv_guess_cur;
      TextView tvGuessCur = rootView.findViewById(id);
      if (tvGuessCur == null) {
        break missingId;
      }

      id = R.id.tv_guess_switch1;
      TextView tvGuessSwitch1 = rootView.findViewById(id);
      if (tvGuessSwitch1 == null) {
        break missingId;
      }

      id = R.id.tv_guess_switch2;
      TextView tvGuessSwitch2 = rootView.findViewById(id);
      if (tvGuessSwitch2 == null) {
        break missingId;
      }

      return new ActivitySwitchGuessBinding((ScrollView) rootView, backIv, imageGuess, tvGuessCur,
          tvGuessSwitch1, tvGuessSwitch2);
    }
    // id holds the value of the last assignment before the break, which is always the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
