/*
 * Binds the layout_main_case_view layout, a CardView root with one RecyclerView child. The inflate
 * overloads create the tree and pass it to bind. bind finds the RecyclerView by id and either
 * builds the holder or throws a NullPointerException naming case_rv.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutMainCaseViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is non-null once bind returns. Nothing in this holder sets the RecyclerView's
   * adapter or layout manager; that is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView caseRv;

  private LayoutMainCaseViewBinding(@NonNull CardView rootView, @NonNull RecyclerView caseRv) {
    this.rootView = rootView;
    this.caseRv = caseRv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainCaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainCaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_case_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainCaseViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.case_rv;
      RecyclerView caseRv = rootView.findViewById(id);
      if (caseRv == null) {
        break missingId;
      }

      // The root must be a CardView, the type getRoot returns, or this cast throws a
      // ClassCastException even though case_rv was found.
      return new LayoutMainCaseViewBinding((CardView) rootView, caseRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
