/*
 * Wraps a LinearLayout-rooted layout that has no child views bound by id, so the holder carries
 * only its root. inflate creates the root unattached, adds it to a parent when asked, and passes
 * it to bind. bind rejects a null view and otherwise casts it.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutFileListLandEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFileListLandEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileListLandEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileListLandEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_file_list_land_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileListLandEmptyBinding bind(@NonNull View rootView) {
    // A null view fails with a NullPointerException whose message is rootView; there are no child
    // ids to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutFileListLandEmptyBinding((LinearLayout) rootView);
  }
}
