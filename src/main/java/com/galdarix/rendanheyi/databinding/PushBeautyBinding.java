/*
 * Binds the push_beauty layout: a LinearLayout root holding seven SeekBars and seven TextViews.
 * inflate builds the tree from the layout and passes it to bind, which finds each child by id and
 * keeps it in a public final field, so callers read or set slider progress and labels without
 * further lookups. A binding is created only once all fourteen children are found; otherwise bind
 * throws before any object exists.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class PushBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is non-null once the binding exists, because bind returns only after every
   * findViewById result was checked.
   */
  @NonNull
  public final SeekBar beautyBigeyeSeekbar;

  @NonNull
  public final SeekBar beautyCheekpinkSeekbar;

  @NonNull
  public final SeekBar beautyRuddySeekbar;

  @NonNull
  public final SeekBar beautyShortenfaceSeekbar;

  @NonNull
  public final SeekBar beautySkinSeekbar;

  @NonNull
  public final SeekBar beautyThinfaceSeekbar;

  @NonNull
  public final SeekBar beautyWhiteSeekbar;

  @NonNull
  public final TextView bigeye;

  @NonNull
  public final TextView cheekpink;

  @NonNull
  public final TextView ruddy;

  @NonNull
  public final TextView shortenface;

  @NonNull
  public final TextView skin;

  @NonNull
  public final TextView thinface;

  @NonNull
  public final TextView white;

  /**
   * Private so that instances come only from bind, which supplies views already checked for null;
   * the argument order matches the field declarations.
   */
  private PushBeautyBinding(@NonNull LinearLayout rootView, @NonNull SeekBar beautyBigeyeSeekbar,
      @NonNull SeekBar beautyCheekpinkSeekbar, @NonNull SeekBar beautyRuddySeekbar,
      @NonNull SeekBar beautyShortenfaceSeekbar, @NonNull SeekBar beautySkinSeekbar,
      @NonNull SeekBar beautyThinfaceSeekbar, @NonNull SeekBar beautyWhiteSeekbar,
      @NonNull TextView bigeye, @NonNull TextView cheekpink, @NonNull TextView ruddy,
      @NonNull TextView shortenface, @NonNull TextView skin, @NonNull TextView thinface,
      @NonNull TextView white) {
    this.rootView = rootView;
    this.beautyBigeyeSeekbar = beautyBigeyeSeekbar;
    this.beautyCheekpinkSeekbar = beautyCheekpinkSeekbar;
    this.beautyRuddySeekbar = beautyRuddySeekbar;
    this.beautyShortenfaceSeekbar = beautyShortenfaceSeekbar;
    this.beautySkinSeekbar = beautySkinSeekbar;
    this.beautyThinfaceSeekbar = beautyThinfaceSeekbar;
    this.beautyWhiteSeekbar = beautyWhiteSeekbar;
    this.bigeye = bigeye;
    this.cheekpink = cheekpink;
    this.ruddy = ruddy;
    this.shortenface = shortenface;
    this.skin = skin;
    this.thinface = thinface;
    this.white = white;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated LinearLayout itself instead
    // of parent; parent still supplies layout params, and it must be non-null when attachToParent
    // is true because addView is called on it.
    View root = inflater.inflate(R.layout.push_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushBeautyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.beauty_bigeye_seekbar;
      // findViewById searches rootView and its descendants; if the view with this id is of a class
      // other than SeekBar, the assignment throws ClassCastException rather than reaching the null
      // check.
      SeekBar beautyBigeyeSeekbar = rootView.findViewById(id);
      if (beautyBigeyeSeekbar == null) {
        break missingId;
      }

      id = R.id.beauty_cheekpink_seekbar;
      SeekBar beautyCheekpinkSeekbar = rootView.findViewById(id);
      if (beautyCheekpinkSeekbar == null) {
        break missingId;
      }

      id = R.id.beauty_ruddy_seekbar;
      SeekBar beautyRuddySeekbar = rootView.findViewById(id);
      if (beautyRuddySeekbar == null) {
        break missingId;
      }

      id = R.id.beauty_shortenface_seekbar;
      SeekBar beautyShortenfaceSeekbar = rootView.findViewById(id);
      if (beautyShortenfaceSeekbar == null) {
        break missingId;
      }

      id = R.id.beauty_skin_seekbar;
      SeekBar beautySkinSeekbar = rootView.findViewById(id);
      if (beautySkinSeekbar == null) {
        break missingId;
      }

      id = R.id.beauty_thinface_seekbar;
      SeekBar beautyThinfaceSeekbar = rootView.findViewById(id);
      if (beautyThinfaceSeekbar == null) {
        break missingId;
      }

      id = R.id.beauty_white_seekbar;
      SeekBar beautyWhiteSeekbar = rootView.findViewById(id);
      if (beautyWhiteSeekbar == null) {
        break missingId;
      }

      id = R.id.bigeye;
      // The TextViews are checked after all seven SeekBars, so when a SeekBar and a TextView are
      // both absent the reported id is the SeekBar's.
      TextView bigeye = rootView.findViewById(id);
      if (bigeye == null) {
        break missingId;
      }

      id = R.id.cheekpink;
      TextView cheekpink = rootView.findViewById(id);
      if (cheekpink == null) {
        break missingId;
      }

      id = R.id.ruddy;
      TextView ruddy = rootView.findViewById(id);
      if (ruddy == null) {
        break missingId;
      }

      id = R.id.shortenface;
      TextView shortenface = rootView.findViewById(id);
      if (shortenface == null) {
        break missingId;
      }

      id = R.id.skin;
      TextView skin = rootView.findViewById(id);
      if (skin == null) {
        break missingId;
      }

      id = R.id.thinface;
      TextView thinface = rootView.findViewById(id);
      if (thinface == null) {
        break missingId;
      }

      id = R.id.white;
      TextView white = rootView.findViewById(id);
      if (white == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the given tree is not a
      // LinearLayout, even after all fourteen children were found.
      return new PushBeautyBinding((LinearLayout) rootView, beautyBigeyeSeekbar,
          beautyCheekpinkSeekbar, beautyRuddySeekbar, beautyShortenfaceSeekbar, beautySkinSeekbar,
          beautyThinfaceSeekbar, beautyWhiteSeekbar, bigeye, cheekpink, ruddy, shortenface, skin,
          thinface, white);
    }
    // Turns the int id into a readable name such as "com.galdarix.rendanheyi:id/skin" for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the first missing view in lookup order; for
    // example, if beauty_cheekpink_seekbar is absent, id still holds R.id.beauty_cheekpink_seekbar
    // and the later ids are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
