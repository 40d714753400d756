/*
 * Looks up fourteen required views in the fragment_course_search layout and keeps them as final
 * public fields next to the ConstraintLayout root. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves each id in a fixed order and creates an instance only after
 * every lookup has found a view. If a view is absent, it throws and names the first id it could
 * not find. Callers then reach the widgets through the fields and place the tree on screen through
 * getRoot.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 搜索界面
 */
public final class FragmentCourseSearchBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as ConstraintLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the layout must put an ImageView or a subclass at clear_history_tv; any
   * other class makes the implicit cast in bind throw ClassCastException before the null check
   * runs.
   */
  @NonNull
  public final ImageView clearHistoryTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutSort;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat searchHistoryLayout;

  @NonNull
  public final TagFlowLayout searchHistoryTfl;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Bound as EditText rather than TextView, so callers can change its editable text without
   * casting.
   */
  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout vSearchFrame;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null
   * before calling it.
   */
  private FragmentCourseSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearHistoryTv, @NonNull ImageView image, @NonNull ImageView imageSearch,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutSort,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayoutCompat searchHistoryLayout,
      @NonNull TagFlowLayout searchHistoryTfl, @NonNull RecyclerView searchResultList,
      @NonNull TextView textSort, @NonNull Toolbar toolBar, @NonNull EditText tvSearch,
      @NonNull TextView tvTitle, @NonNull RelativeLayout vSearchFrame) {
    this.rootView = rootView;
    this.clearHistoryTv = clearHistoryTv;
    this.image = image;
    this.imageSearch = imageSearch;
    this.ivBack = ivBack;
    this.layoutSort = layoutSort;
    this.refreshLayout = refreshLayout;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryTfl = searchHistoryTfl;
    this.searchResultList = searchResultList;
    this.textSort = textSort;
    this.toolBar = toolBar;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vSearchFrame = vSearchFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent, the inflater does not apply the
   * root element's layout_ attributes.
   */
  @NonNull
  public static FragmentCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so bind receives
    // the layout's own root and not the parent; passing parent still lets the inflater build
    // fitting layout params.
    View root = inflater.inflate(R.layout.fragment_course_search, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when the block is left early it still holds the id whose
    // view was missing.
    int id;
    // A break skips the constructor and falls through to the exception below; reaching the end of
    // the block returns a complete binding instead.
    missingId: {
      id = R.id.clear_history_tv;
      ImageView clearHistoryTv = rootView.findViewById(id);
      if (clearHistoryTv == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = rootView.findViewById(id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      RelativeLayout layoutSort = rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      LinearLayoutCompat searchHistoryLayout = rootView.findViewById(id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_history_tfl;
      TagFlowLayout searchHistoryTfl = rootView.findViewById(id);
      if (searchHistoryTfl == null) {
        break missingId;
      }

      id = R.id.search_result_list;
      RecyclerView searchResultList = rootView.findViewById(id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.text_sort;
      TextView textSort = rootView.findViewById(id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_search_frame;
      RelativeLayout vSearchFrame = rootView.findViewById(id);
      if (vSearchFrame == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new FragmentCourseSearchBinding((ConstraintLayout) rootView, clearHistoryTv, image,
          imageSearch, ivBack, layoutSort, refreshLayout, searchHistoryLayout, searchHistoryTfl,
          searchResultList, textSort, toolBar, tvSearch, tvTitle, vSearchFrame);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message; for
    // example, if only tool_bar is absent, the ten lookups before it succeed and the message ends
    // with the name for tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
