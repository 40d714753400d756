/*
 * Binds the check-list layout to typed fields: inflate builds the view tree from the layout
 * resource, and bind looks up the child views by id and stores them in final fields. The
 * RecyclerView and the close TextView are found by id. The RelativeLayout root is stored both as
 * rootView and as checkListViewLayout, so those two fields refer to the same view. If either id
 * lookup fails, bind throws and never returns a partly filled binding.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class AlivcCheckListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView checkListView;

  @NonNull
  public final RelativeLayout checkListViewLayout;

  @NonNull
  public final TextView tvCloseBottomCheck;

  private AlivcCheckListViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView checkListView, @NonNull RelativeLayout checkListViewLayout,
      @NonNull TextView tvCloseBottomCheck) {
    this.rootView = rootView;
    this.checkListView = checkListView;
    this.checkListViewLayout = checkListViewLayout;
    this.tvCloseBottomCheck = tvCloseBottomCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. The attach flag is always
    // false here, and the addView below does the attaching, so the view is added once.
    View root = inflater.inflate(R.layout.alivc_check_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.check_list_view;
      RecyclerView checkListView = rootView.findViewById(id);
      if (checkListView == null) {
        break missingId;
      }

      // No lookup is made here because the root itself is used, so this step cannot fail and id
      // keeps its earlier value.
      RelativeLayout checkListViewLayout = (RelativeLayout) rootView;

      id = R.id.tv_close_bottom_check;
      TextView tvCloseBottomCheck = rootView.findViewById(id);
      if (tvCloseBottomCheck == null) {
        break missingId;
      }

      return new AlivcCheckListViewLayoutBinding((RelativeLayout) rootView, checkListView,
          checkListViewLayout, tvCloseBottomCheck);
    }
    // id still holds the lookup that failed, so the message names that view. For example, a
    // missing close text reports tv_close_bottom_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
