/*
 * Binds the layout_live_progress tree, whose RelativeLayout root is exposed both as rootView and
 * as liveProgressContent, along with an ExpandableLinearLayout child from the app's own widget
 * package. inflate leads to bind, which performs the single ID lookup and throws if it fails.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.ExpandableLinearLayout;

public final class LayoutLiveProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the cast root for both.
   */
  @NonNull
  public final RelativeLayout liveProgressContent;

  @NonNull
  public final ExpandableLinearLayout progressLayout;

  private LayoutLiveProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout liveProgressContent, @NonNull ExpandableLinearLayout progressLayout) {
    this.rootView = rootView;
    this.liveProgressContent = liveProgressContent;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not resolved and the caller must
    // set layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params. The addView below attaches the view
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the root serves as this field, the cast here throws ClassCastException for a
      // non-RelativeLayout root before the lookup runs.
      RelativeLayout liveProgressContent = (RelativeLayout) rootView;

      id = R.id.progress_layout;
      ExpandableLinearLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      return new LayoutLiveProgressBinding((RelativeLayout) rootView, liveProgressContent,
          progressLayout);
    }
    // When progress_layout is absent, id still holds R.id.progress_layout, and getResourceName
    // turns it into a package:id/progress_layout string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
