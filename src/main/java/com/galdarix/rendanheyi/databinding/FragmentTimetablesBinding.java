/*
 * Binds the timetables layout: a LinearLayout root with two buttons, two text views, a
 * SwipeMenuRecyclerView and a ShadowCardView bar. inflate builds R.layout.fragment_timetables and
 * hands it to bind. bind resolves six children in turn and throws NullPointerException naming the
 * first one absent; the binding then exposes those exact view instances.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhk.shadowcardview.ShadowCardView;

/**
 * fragment_timetables.xml
 */
public final class FragmentTimetablesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowCardView bottomBar;

  @NonNull
  public final Button btAddCourse;

  @NonNull
  public final Button btEditSeries;

  /**
   * Typed as SwipeMenuRecyclerView, so the view with id rv_course_list in this layout must be that
   * class or a subclass. A plain RecyclerView there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvCourseList;

  @NonNull
  public final TextView tvCourseShared;

  @NonNull
  public final TextView tvCourseSort;

  private FragmentTimetablesBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowCardView bottomBar, @NonNull Button btAddCourse,
      @NonNull Button btEditSeries, @NonNull SwipeMenuRecyclerView rvCourseList,
      @NonNull TextView tvCourseShared, @NonNull TextView tvCourseSort) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btAddCourse = btAddCourse;
    this.btEditSeries = btEditSeries;
    this.rvCourseList = rvCourseList;
    this.tvCourseShared = tvCourseShared;
    this.tvCourseSort = tvCourseSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimetablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimetablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand when requested, so the binding wraps the layout
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_timetables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimetablesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run bottom_bar, bt_add_course, bt_edit_series, rv_course_list, tv_course_shared,
    // tv_course_sort. id records the current one so the error path can name it.
    missingId: {
      id = R.id.bottom_bar;
      ShadowCardView bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bt_add_course;
      Button btAddCourse = rootView.findViewById(id);
      if (btAddCourse == null) {
        break missingId;
      }

      id = R.id.bt_edit_series;
      Button btEditSeries = rootView.findViewById(id);
      if (btEditSeries == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      // A view with this id but of another class causes a ClassCastException here rather than the
      // missing-view exception.
      SwipeMenuRecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_course_shared;
      TextView tvCourseShared = rootView.findViewById(id);
      if (tvCourseShared == null) {
        break missingId;
      }

      id = R.id.tv_course_sort;
      TextView tvCourseSort = rootView.findViewById(id);
      if (tvCourseSort == null) {
        break missingId;
      }

      return new FragmentTimetablesBinding((LinearLayout) rootView, bottomBar, btAddCourse,
          btEditSeries, rvCourseList, tvCourseShared, tvCourseSort);
    }
    // For example, a layout without tv_course_sort passes five lookups and ends here with a
    // message naming id/tv_course_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
