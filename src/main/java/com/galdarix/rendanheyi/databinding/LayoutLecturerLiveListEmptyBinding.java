/*
 * Binds layout_lecturer_live_list_empty, whose LinearLayout root is exposed twice, as getRoot and
 * as emptyStoreCourseLayout, alongside one required text view. Callers either inflate fresh
 * through inflate or wrap an existing tree with bind. Either way, bind verifies text_empty before
 * building the object.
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

import com.galdarix.rendanheyi.R;

public final class LayoutLecturerLiveListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view itself here, so this field and getRoot refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout emptyStoreCourseLayout;

  @NonNull
  public final TextView textEmpty;

  private LayoutLecturerLiveListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyStoreCourseLayout, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.emptyStoreCourseLayout = emptyStoreCourseLayout;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLecturerLiveListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLecturerLiveListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same final tree as attaching during
    // inflation, while still returning the root. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_lecturer_live_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLecturerLiveListEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException ahead of the missing-view check.
      LinearLayout emptyStoreCourseLayout = (LinearLayout) rootView;

      // text_empty is the only ID looked up, so any failure message names it.
      id = R.id.text_empty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      return new LayoutLecturerLiveListEmptyBinding((LinearLayout) rootView, emptyStoreCourseLayout,
          textEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
