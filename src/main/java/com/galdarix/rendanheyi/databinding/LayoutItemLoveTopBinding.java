/*
 * Binds layout_item_love_top, whose root is a FrameLayout rather than a LinearLayout. It holds an
 * image, a name text, a PlayLayout and a viewer count under the same IDs as
 * LayoutItemLoveNormalBinding. bind resolves them in order after inflate builds the tree, and only
 * a fully resolved binding is returned.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.PlayLayout;

public final class LayoutItemLoveTopBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns that type without a cast at call sites.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final TextView liveNameTv;

  @NonNull
  public final PlayLayout playLayout;

  @NonNull
  public final TextView viewerNumTv;

  private LayoutItemLoveTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView liveImg,
      @NonNull TextView liveNameTv, @NonNull PlayLayout playLayout, @NonNull TextView viewerNumTv) {
    this.rootView = rootView;
    this.liveImg = liveImg;
    this.liveNameTv = liveNameTv;
    this.playLayout = playLayout;
    this.viewerNumTv = viewerNumTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLoveTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLoveTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_love_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLoveTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // live_img is read as a plain ImageView here, so any ImageView subclass with that ID
      // satisfies the lookup.
      id = R.id.live_img;
      ImageView liveImg = rootView.findViewById(id);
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

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new LayoutItemLoveTopBinding((FrameLayout) rootView, liveImg, liveNameTv, playLayout,
          viewerNumTv);
    }
    // Names the first ID whose lookup returned null, for example play_layout if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
