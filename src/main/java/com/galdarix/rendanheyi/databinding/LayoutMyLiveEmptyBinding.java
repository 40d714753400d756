/*
 * Binds the empty-state card for the live list, a ShadowCardView whose only required child is a
 * help text view. The inflate overloads create the layout and pass its root to bind. bind looks up
 * the text view, then casts the root and builds the binding.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.zhk.shadowcardview.ShadowCardView;

public final class LayoutMyLiveEmptyBinding implements ViewBinding {
  @NonNull
  private final ShadowCardView rootView;

  @NonNull
  public final TextView liveHelpTv;

  private LayoutMyLiveEmptyBinding(@NonNull ShadowCardView rootView, @NonNull TextView liveHelpTv) {
    this.rootView = rootView;
    this.liveHelpTv = liveHelpTv;
  }

  @Override
  @NonNull
  public ShadowCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyLiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyLiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so the inflater returns the card itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_my_live_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyLiveEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only mean live_help_tv is absent.
    missingId: {
      id = R.id.live_help_tv;
      TextView liveHelpTv = rootView.findViewById(id);
      if (liveHelpTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShadowCardView.
      return new LayoutMyLiveEmptyBinding((ShadowCardView) rootView, liveHelpTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
