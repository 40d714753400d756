/*
 * Binds layout_live_audio_view: a LinearLayout root, also exposed as layoutAudioView, and two
 * required image views. inflate builds the tree and calls bind. bind aliases the root, then looks
 * up voice_animal_1 and voice_animal_2 in that order, throwing on the first one absent.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutLiveAudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout layoutAudioView;

  @NonNull
  public final ImageView voiceAnimal1;

  @NonNull
  public final ImageView voiceAnimal2;

  private LayoutLiveAudioViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAudioView, @NonNull ImageView voiceAnimal1,
      @NonNull ImageView voiceAnimal2) {
    this.rootView = rootView;
    this.layoutAudioView = layoutAudioView;
    this.voiceAnimal1 = voiceAnimal1;
    this.voiceAnimal2 = voiceAnimal2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the method can return root directly. addView
    // attaches it afterwards, and that call throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_live_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAudioViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes first, so a non-LinearLayout root throws ClassCastException before either
      // image view is checked.
      LinearLayout layoutAudioView = (LinearLayout) rootView;

      // id is updated before each lookup; if voice_animal_1 is found but voice_animal_2 is not,
      // the exception message names voice_animal_2.
      id = R.id.voice_animal_1;
      ImageView voiceAnimal1 = rootView.findViewById(id);
      if (voiceAnimal1 == null) {
        break missingId;
      }

      id = R.id.voice_animal_2;
      ImageView voiceAnimal2 = rootView.findViewById(id);
      if (voiceAnimal2 == null) {
        break missingId;
      }

      // The root is cast again here, passing the same instance as both rootView and
      // layoutAudioView.
      return new LayoutLiveAudioViewBinding((LinearLayout) rootView, layoutAudioView, voiceAnimal1,
          voiceAnimal2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
