/*
 * Binds a banner detail list item whose CardView root holds an image and four text views for
 * state, title, play count and user name. Both inflate overloads end in bind. bind looks up the
 * five children in order under the card and creates the holder only when none is missing. A
 * missing child ends the lookup and raises a NullPointerException naming its resource.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutBannerDetailListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final TextView liveStateTv;

  @NonNull
  public final TextView liveTitleTv;

  @NonNull
  public final TextView playCountTv;

  @NonNull
  public final TextView userNameTv;

  private LayoutBannerDetailListItemBinding(@NonNull CardView rootView, @NonNull ImageView liveImg,
      @NonNull TextView liveStateTv, @NonNull TextView liveTitleTv, @NonNull TextView playCountTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveStateTv = liveStateTv;
    this.liveTitleTv = liveTitleTv;
    this.playCountTv = playCountTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself. The parent, when given, still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.layout_banner_detail_list_item, parent, false);
    if (attachToParent) {
      // Setting attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerDetailListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Trace: if live_img, live_state_tv and live_title_tv are found but play_count_tv is not, id
    // is R.id.play_count_tv and user_name_tv is skipped. The thrown message then names
    // play_count_tv.
    missingId: {
      id = R.id.live_img;
      ImageView liveImg = rootView.findViewById(id);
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

      id = R.id.play_count_tv;
      TextView playCountTv = rootView.findViewById(id);
      if (playCountTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new LayoutBannerDetailListItemBinding((CardView) rootView, liveImg, liveStateTv,
          liveTitleTv, playCountTv, userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
