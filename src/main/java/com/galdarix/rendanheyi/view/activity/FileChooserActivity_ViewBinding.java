/*
 * Attaches a FileChooserActivity to its layout. The constructor finds each required view under a
 * source view and stores it in the activity's fields, and it wires clicks on ivBack to the
 * activity's no-argument onViewClicked. unbind may run once; it nulls those fields and removes the
 * listener.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;
import com.wang.avi.AVLoadingIndicatorView;

public class FileChooserActivity_ViewBinding implements Unbinder {
  private FileChooserActivity target;

  /**
   * Holds the ivBack view so that unbind can detach its click listener after the activity's fields
   * are cleared.
   */
  private View view7f090216;

  public FileChooserActivity_ViewBinding(FileChooserActivity target) {
    // The window's decor view is the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FileChooserActivity_ViewBinding(final FileChooserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090216 = view;
    // The clicked view is not passed on, because the activity's handler takes no argument and only
    // finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.fileRv = Utils.findRequiredViewAsType(source, R.id.file_rv, "field 'fileRv'", RecyclerView.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    FileChooserActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.titleTv = null;
    target.topView = null;
    target.fileRv = null;
    target.avLoadingIndicatorView = null;

    view7f090216.setOnClickListener(null);
    view7f090216 = null;
  }
}
