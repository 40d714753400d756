/*
 * Binds layout_item_love_normal: a LinearLayout root with an RCImageView, a name text, a
 * PlayLayout and a viewer count. bind finds the four children in order and returns a binding only
 * if all of them exist; the inflate overloads create the tree first and then call bind.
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

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.PlayLayout;

public final class LayoutItemLoveNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView liveImg;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final PlayLayout playLayout;

  @NonNull
  public final TextView viewerNumTv;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private LayoutItemLoveNormalBinding(@NonNull LinearLayout rootView, @NonNull RCImageView liveImg,
      @NonNull TextView liveNameTv, @NonNull PlayLayout playLayout, @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveNameTv = liveNameTv;
    this.playLayout = playLayout;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLoveNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLoveNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater uses the parent, if any, only for layout params; the root is
    // added below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_love_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLoveNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This row asks for live_img as an RCImageView, while LayoutItemLoveTopBinding asks for the
      // same ID as an ImageView. A view of the wrong class here fails with ClassCastException
      // instead of reaching the null check.
      id = R.id.live_img;
      RCImageView liveImg = rootView.findViewById(id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_name_tv;
      TextView liveNameTv = rootView.findViewById(id);
      if (liveNameTv == null) {
        break missingId;
      }

      id = R.id.play_layout;
      PlayLayout playLayout = rootView.findViewById(id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      return new LayoutItemLoveNormalBinding((LinearLayout) rootView, liveImg, liveNameTv,
          playLayout, viewerNumTv);
    }
    // Reached only when a lookup broke out; id then holds that view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
