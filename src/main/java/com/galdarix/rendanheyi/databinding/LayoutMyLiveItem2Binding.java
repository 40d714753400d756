/*
 * Binds a second live item layout, a CardView with one RCImageView and two text views for state
 * and title. Calls flow from either inflate overload into bind. bind finds the three children in
 * order and passes them with the cast root to the private constructor. The first child found
 * missing stops the lookups and is named in a thrown NullPointerException.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public final class LayoutMyLiveItem2Binding implements ViewBinding {
  /**
   * Must be a CardView; bind's cast enforces this.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RCImageView liveImg;

  @NonNull
  public final TextView liveStateTv;

  @NonNull
  public final TextView liveTitleTv;

  private LayoutMyLiveItem2Binding(@NonNull CardView rootView, @NonNull RCImageView liveImg,
      @NonNull TextView liveStateTv, @NonNull TextView liveTitleTv) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveStateTv = liveStateTv;
    this.liveTitleTv = liveTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLiveItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLiveItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view handed to bind is the item root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.layout_my_live_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLiveItem2Binding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below reports the id that failed; for example if
    // live_img and live_state_tv exist but live_title_tv does not, the message names
    // live_title_tv.
    int id;
    missingId: {
      id = R.id.live_img;
      RCImageView liveImg = rootView.findViewById(id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_state_tv;
      TextView liveStateTv = rootView.findViewById(id);
      if (liveStateTv == null) {
        break missingId;
      }

      id = R.id.live_title_tv;
      TextView liveTitleTv = rootView.findViewById(id);
      if (liveTitleTv == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views, which is why the fields can be
      // declared non-null.
      return new LayoutMyLiveItem2Binding((CardView) rootView, liveImg, liveStateTv, liveTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
