/*
 * Holds direct references to the views of the search screen layout so callers avoid repeated
 * lookups. Callers get an instance in one of two ways: inflate builds the layout and hands its
 * root to bind, or bind is called alone on a view already inflated elsewhere. bind locates each
 * child by id, and the private constructor only stores what bind found. Every field is final and
 * set once, so the references stay tied to the one view tree passed in; a new tree needs a new
 * binding.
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
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to LinearLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView clearHistoryTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TagFlowLayout searchHistoryTfl;

  @NonNull
  public final LinearLayout titleBar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancleTv, @NonNull TextView clearHistoryTv, @NonNull EditText searchEt,
      @NonNull TagFlowLayout searchHistoryTfl, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancleTv = cancleTv;
    this.clearHistoryTv = clearHistoryTv;
    this.searchEt = searchEt;
    this.searchHistoryTfl = searchHistoryTfl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without attaching; the attach
    // happens just below only when asked, so with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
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

      id = R.id.clear_history_tv;
      TextView clearHistoryTv = rootView.findViewById(id);
      if (clearHistoryTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_history_tfl;
      TagFlowLayout searchHistoryTfl = rootView.findViewById(id);
      if (searchHistoryTfl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, backIv, cancleTv, clearHistoryTv,
          searchEt, searchHistoryTfl, titleBar);
    }
    // Reached only by a break, with id holding the first absent view's id; e.g. if back_iv is
    // found but cancle_tv is not, the message names cancle_tv and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
