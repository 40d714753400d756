/*
 * Binds the fragment_store_course_list layout, whose root is a SwipeRefreshLayout holding a search
 * frame, a sort row and a RecyclerView. bind resolves eight children by id in field order and
 * takes the refresh layout from the root itself, so rootView and refreshLayout are one object. The
 * holder is built only when every lookup succeeds; otherwise a NullPointerException names the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentStoreCourseListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final RelativeLayout layoutSort;

  /**
   * Same object as rootView rather than a separate child view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout vSearchFrame;

  private FragmentStoreCourseListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageSearch,
      @NonNull RelativeLayout layoutSort, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCourseList, @NonNull TextView text, @NonNull TextView textSort,
      @NonNull TextView tvSearch, @NonNull RelativeLayout vSearchFrame) {
    this.rootView = rootView;
    this.image = image;
    this.imageSearch = imageSearch;
    this.layoutSort = layoutSort;
    this.refreshLayout = refreshLayout;
    this.rvCourseList = rvCourseList;
    this.text = text;
    this.textSort = textSort;
    this.tvSearch = tvSearch;
    this.vSearchFrame = vSearchFrame;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView rather than the inflater, so the root is returned either
    // way. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = (ImageView) rootView.findViewById(id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      RelativeLayout layoutSort = (RelativeLayout) rootView.findViewById(id);
      if (layoutSort == null) {
        break missingId;
      }

      // Taken from the root without a lookup, and id is left unchanged, so this step cannot
      // trigger the missing-view path. A root of another class fails here with a
      // ClassCastException instead.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = (RecyclerView) rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_sort;
      TextView textSort = (TextView) rootView.findViewById(id);
      if (textSort == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_search_frame;
      RelativeLayout vSearchFrame = (RelativeLayout) rootView.findViewById(id);
      if (vSearchFrame == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. For example, a layout lacking text_sort
      // breaks with id set to text_sort, and tv_search and v_search_frame are never checked.
      return new FragmentStoreCourseListBinding((SwipeRefreshLayout) rootView, image, imageSearch,
          layoutSort, refreshLayout, rvCourseList, text, textSort, tvSearch, vSearchFrame);
    }
    // getResourceName maps the int id back to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
