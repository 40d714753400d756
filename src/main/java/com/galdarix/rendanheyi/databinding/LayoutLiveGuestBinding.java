/*
 * Wraps the inflated layout_live_guest view tree, holding typed references to its LinearLayout
 * root and one RecyclerView child so callers avoid repeated lookups. Both inflate overloads lead
 * into bind, which resolves the child by ID and throws if the layout lacks it. The constructor is
 * private, so inflate and bind are the only ways to get an instance.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutLiveGuestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveGuessRv;

  /**
   * Refers to the same object as rootView, because bind passes the cast root in for both
   * parameters.
   */
  @NonNull
  public final LinearLayout liveGuestContent;

  private LayoutLiveGuestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveGuessRv, @NonNull LinearLayout liveGuestContent) {
    this.rootView = rootView;
    this.liveGuessRv = liveGuessRv;
    this.liveGuestContent = liveGuestContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply the root's layout params.
    // Attaching is done by hand below, and a null parent combined with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_live_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveGuestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // ID, so the code after the block can name it in the exception.
    missingId: {
      id = R.id.live_guess_rv;
      RecyclerView liveGuessRv = rootView.findViewById(id);
      if (liveGuessRv == null) {
        break missingId;
      }

      LinearLayout liveGuestContent = (LinearLayout) rootView;

      return new LayoutLiveGuestBinding((LinearLayout) rootView, liveGuessRv, liveGuestContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
