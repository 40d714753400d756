/*
 * Binds the fragment_comment layout, whose root is an XhsEmoticonsKeyBoard, to its comment_rv
 * RecyclerView and swipe_layout SwipeRefreshLayout. The root doubles as the ekBar field, so
 * getRoot() and ekBar refer to the same view. inflate produces the root and bind fills the fields,
 * throwing if either looked-up child is missing.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

import sj.keyboard.XhsEmoticonsKeyBoard;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final XhsEmoticonsKeyBoard rootView;

  @NonNull
  public final RecyclerView commentRv;

  @NonNull
  public final XhsEmoticonsKeyBoard ekBar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentCommentBinding(@NonNull XhsEmoticonsKeyBoard rootView,
      @NonNull RecyclerView commentRv, @NonNull XhsEmoticonsKeyBoard ekBar,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.commentRv = commentRv;
    this.ekBar = ekBar;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public XhsEmoticonsKeyBoard getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root. addView attaches it only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.comment_rv;
      RecyclerView commentRv = rootView.findViewById(id);
      if (commentRv == null) {
        break missingId;
      }

      // ekBar is the root itself rather than a lookup, so it cannot be missing and does not change
      // id. A root of any other type throws ClassCastException here.
      XhsEmoticonsKeyBoard ekBar = (XhsEmoticonsKeyBoard) rootView;

      // id is reset before this lookup so that a missing swipe_layout is reported by its own name
      // rather than by comment_rv's.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentCommentBinding((XhsEmoticonsKeyBoard) rootView, commentRv, ekBar,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
