/*
 * Binds the four header TextViews of CommentFragment.HeadViewHolder from a given view by id, and
 * clears them again later. The constructor fills the holder's fields and fails if a required view
 * is missing or has the wrong type. unbind nulls those fields and may run only once.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class CommentFragment$HeadViewHolder_ViewBinding implements Unbinder {
  private CommentFragment.HeadViewHolder target;

  public CommentFragment$HeadViewHolder_ViewBinding(CommentFragment.HeadViewHolder target,
      View source) {
    this.target = target;

    target.todyDayTv = Utils.findRequiredViewAsType(source, R.id.tody_day_tv, "field 'todyDayTv'", TextView.class);
    target.curMontv = Utils.findRequiredViewAsType(source, R.id.current_mon_tv, "field 'curMontv'", TextView.class);
    target.curYearTv = Utils.findRequiredViewAsType(source, R.id.current_year_tv, "field 'curYearTv'", TextView.class);
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'commentNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentFragment.HeadViewHolder target = this.target;
    // A second call finds the target already cleared and throws, so each binding can be undone
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todyDayTv = null;
    target.curMontv = null;
    target.curYearTv = null;
    target.commentNumTv = null;
  }
}
