/*
 * Binds layout_lecturer_tab_main, giving callers typed fields for a text view, a RecyclerView and
 * a ViewPager under a ConstraintLayout root. inflate builds the tree and delegates to bind, which
 * checks all three children in order before constructing the object. Any absent child stops the
 * process with a NullPointerException naming that child.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.rendanheyi.R;

public final class LayoutLecturerTabMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView toolBar;

  @NonNull
  public final RecyclerView vTabFrame;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances only come from bind, where every argument has already been checked
   * for null.
   */
  private LayoutLecturerTabMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView toolBar, @NonNull RecyclerView vTabFrame, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.vTabFrame = vTabFrame;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLecturerTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLecturerTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies layout parameters even though attachment is deferred.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_lecturer_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLecturerTabMainBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump to one shared throw, with id still holding the
    // ID that failed. For example, if tool_bar and v_tab_frame resolve but view_pager does not,
    // the message names view_pager.
    int id;
    missingId: {
      id = R.id.tool_bar;
      TextView toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.v_tab_frame;
      // The result is assigned straight to RecyclerView, so whatever view carries v_tab_frame must
      // be a RecyclerView or a subclass.
      RecyclerView vTabFrame = rootView.findViewById(id);
      if (vTabFrame == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the three
      // lookups have passed.
      return new LayoutLecturerTabMainBinding((ConstraintLayout) rootView, toolBar, vTabFrame,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
