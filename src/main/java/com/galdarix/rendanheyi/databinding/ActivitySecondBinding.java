/*
 * Binds the second activity's layout: a back image, a relative top view, a radio group with two
 * radio buttons, and a view pager. inflate builds the tree from the layout resource and passes its
 * root to bind. bind finds every child by id and either returns a binding holding all six or
 * throws, naming the first one absent. The binding only keeps references and sets no listeners, so
 * linking the radio buttons to the pager happens outside this class.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.rendanheyi.R;

public final class ActivitySecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * The radio buttons below are looked up from the root, not from this group, so bind finds them
   * wherever they sit in the tree.
   */
  @NonNull
  public final RadioGroup tabLayout;

  @NonNull
  public final RadioButton tabList;

  @NonNull
  public final RadioButton tabMine;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull RadioGroup tabLayout, @NonNull RadioButton tabList, @NonNull RadioButton tabMine,
      @NonNull RelativeLayout topView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.tabList = tabList;
    this.tabMine = tabMine;
    this.topView = topView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the layout root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block acts as a forward jump: every found view stays in a local, and the return
    // below runs only when all six exist.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RadioGroup tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_list;
      RadioButton tabList = rootView.findViewById(id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      RadioButton tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySecondBinding((LinearLayout) rootView, backIv, tabLayout, tabList, tabMine,
          topView, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name so the exception text names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
