/*
 * Binds the activity_main_search layout, whose LinearLayout root contains seven required child
 * views, among them an EditText, a RecyclerView and a SwipeRefreshLayout. Either inflate overload
 * creates the tree and delegates to bind. bind resolves the IDs from back_iv through title_bar in
 * turn and throws NullPointerException naming the first one absent, so a returned binding has
 * every field set. The binding keeps no state beyond these final references.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityMainSearchBinding implements ViewBinding {
  /**
   * The root as cast by bind; getRoot returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchMainList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout titleBar;

  private ActivityMainSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancleTv, @NonNull LinearLayout emptyLayout, @NonNull EditText searchEt,
      @NonNull RecyclerView searchMainList, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancleTv = cancleTv;
    this.emptyLayout = emptyLayout;
    this.searchEt = searchEt;
    this.searchMainList = searchMainList;
    this.swipeLayout = swipeLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here. Attachment happens
    // through addView afterwards, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and id is reassigned before each one. If search_et were absent,
    // back_iv, cancle_tv and empty_layout would already have been found, and id would hold
    // search_et when the break fires.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancle_tv;
      TextView cancleTv = rootView.findViewById(id);
      if (cancleTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_main_list;
      RecyclerView searchMainList = rootView.findViewById(id);
      if (searchMainList == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to a layout whose root element is of
      // that type.
      return new ActivityMainSearchBinding((LinearLayout) rootView, backIv, cancleTv, emptyLayout,
          searchEt, searchMainList, swipeLayout, titleBar);
    }
    // The message carries the resource name, not the raw integer, for example one ending in
    // id/search_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
