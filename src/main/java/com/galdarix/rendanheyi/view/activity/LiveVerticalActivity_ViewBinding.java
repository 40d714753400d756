package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;

/**
 * Binds the player, the close and edit buttons and the loading bar. Close and edit are also
 * fields, so they are looked up once, cast and given the onViewClicked listener.
 */
public class LiveVerticalActivity_ViewBinding implements Unbinder {
  private LiveVerticalActivity target;

  private View view2131297877;

  private View view2131297879;

  /** Looks the views up from the window's decor view, so the content view must be set first. */
  @UiThread
  public LiveVerticalActivity_ViewBinding(LiveVerticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveVerticalActivity_ViewBinding(final LiveVerticalActivity target, View source) {
    this.target = target;

    View view;
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    view = Utils.findRequiredView(source, R.id.ic_close, "field 'icClose' and method 'onViewClicked'");
    target.icClose = Utils.castView(view, R.id.ic_close, "field 'icClose'", ImageView.class);
    view2131297877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Written as 2131297115 in the target (pinned in public.xml).
    target.prepareLoading = Utils.findRequiredViewAsType(source, R.id.prepare_loading, "field 'prepareLoading'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.edit_live, "field 'editCourseImg' and method 'onViewClicked'");
    target.editCourseImg = Utils.castView(view, R.id.edit_live, "field 'editCourseImg'", ImageView.class);
    view2131297879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveVerticalActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.icClose = null;
    target.prepareLoading = null;
    target.editCourseImg = null;

    // Detaching the listeners drops their references to the target.
    view2131297877.setOnClickListener(null);
    view2131297877 = null;
    view2131297879.setOnClickListener(null);
    view2131297879 = null;
  }
}
