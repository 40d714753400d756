/*
 * Holds typed references to the delete icon and the text of one search-history row, found once
 * inside a RelativeLayout root so callers skip repeated lookups. Both inflate overloads funnel
 * into bind, which checks every required child and throws if one is absent, so a returned instance
 * never holds a null view.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutSearchHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final TextView text;

  private LayoutSearchHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageDel, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageDel = imageDel;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes give no layout params until a
    // container adds it; use the three-argument form when the row goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching is always done by hand
    // below, so attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_search_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistoryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Lookups run image_del first, then text, and the first null breaks out; if both are absent,
    // only image_del is named in the exception.
    missingId: {
      id = R.id.image_del;
      ImageView imageDel = rootView.findViewById(id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a RelativeLayout, even if both
      // children were found.
      return new LayoutSearchHistoryItemBinding((RelativeLayout) rootView, imageDel, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
