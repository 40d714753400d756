/*
 * Resolves the seven required child views of fragment_course_tab_edit and holds them, with the
 * ConstraintLayout root, in final fields. inflate creates the tree and passes it to bind. bind
 * checks each id in turn and either builds the instance or throws with the resource name of the
 * first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

/**
 * 课程类型编辑界面
 */
public final class FragmentCourseTabEditBinding implements ViewBinding {
  /**
   * Returned by getRoot, which is the only way callers reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout textFrame;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as RecyclerView, so the layout must place a RecyclerView or a subclass at v_tab_frame,
   * or the cast in bind fails.
   */
  @NonNull
  public final RecyclerView vTabFrame;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private FragmentCourseTabEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout textFrame, @NonNull Toolbar toolBar,
      @NonNull TextView tv1, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull RecyclerView vTabFrame) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.textFrame = textFrame;
    this.toolBar = toolBar;
    this.tv1 = tv1;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vTabFrame = vTabFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTabEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTabEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, so bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_course_tab_edit, parent, false);
    // A true flag with a null parent fails at addView, so a caller that attaches must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTabEditBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the exception after the block reports the lookup that
    // returned null.
    int id;
    missingId: {
      // Lookups run in this fixed order; if several ids are absent, only the first one in this
      // sequence appears in the message.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.text_frame;
      RelativeLayout textFrame = rootView.findViewById(id);
      if (textFrame == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_tab_frame;
      RecyclerView vTabFrame = rootView.findViewById(id);
      if (vTabFrame == null) {
        break missingId;
      }

      // Casting the root demands a ConstraintLayout at the top of the layout; any other class
      // throws ClassCastException instead of the NullPointerException below.
      return new FragmentCourseTabEditBinding((ConstraintLayout) rootView, ivBack, textFrame,
          toolBar, tv1, tvSave, tvTitle, vTabFrame);
    }
    // Gives the full resource name, so the failure reads as a named view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
