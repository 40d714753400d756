/*
 * Binds a layout whose root is a ShadowCardView with a single RecyclerView child, hot_rv. inflate
 * produces the root and passes it to bind. bind returns a holder if the child is found and
 * otherwise throws an exception that names the missing id.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.zhk.shadowcardview.ShadowCardView;

public final class LayoutMainRankViewBinding implements ViewBinding {
  @NonNull
  private final ShadowCardView rootView;

  @NonNull
  public final RecyclerView hotRv;

  private LayoutMainRankViewBinding(@NonNull ShadowCardView rootView, @NonNull RecyclerView hotRv) {
    this.rootView = rootView;
    this.hotRv = hotRv;
  }

  @Override
  @NonNull
  public ShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the card root; any attaching is done just below.
    View root = inflater.inflate(R.layout.layout_main_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainRankViewBinding bind(@NonNull View rootView) {
    // Set before the lookup, so the error path after the block can report which id was missing.
    int id;
    missingId: {
      id = R.id.hot_rv;
      RecyclerView hotRv = rootView.findViewById(id);
      if (hotRv == null) {
        break missingId;
      }

      // The root must be a ShadowCardView or the cast throws ClassCastException.
      return new LayoutMainRankViewBinding((ShadowCardView) rootView, hotRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
