/*
 * Fills the square list fragment's RecyclerView and SwipeRefreshLayout fields from the inflated
 * layout by id, and nulls them on unbind. A missing id or wrong view type makes binding fail with
 * the field named in the message.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class LiveSquareFragment2_ViewBinding implements Unbinder {

  private LiveSquareFragment2 target;

  public LiveSquareFragment2_ViewBinding(LiveSquareFragment2 target, View source) {
    this.target = target;

    target.squareListRv = Utils
        .findRequiredViewAsType(source, R.id.square_list_rv, "field 'squareListRv'",
            RecyclerView.class);
    target.swipeContent = Utils
        .findRequiredViewAsType(source, R.id.swipe_content, "field 'swipeContent'",
            SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Can run once only; a second call throws. Nulling both fields drops the fragment's references
    // to the destroyed views.
    LiveSquareFragment2 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.squareListRv = null;
    target.swipeContent = null;
  }
}
