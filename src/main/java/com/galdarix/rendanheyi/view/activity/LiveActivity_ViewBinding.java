package com.galdarix.rendanheyi.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

/**
 * Click-only binding: back, share, title bar and edit buttons call onClickView.
 * The title bar is looked up optionally, because no layout defines rl_title_bar.
 */
public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  private View view2131296790;

  private View view2131297821;

  private View view2131297216;

  private View view2131297819;

  /** Looks the views up from the window's decor view, so the content view must be set first. */
  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shared_btn, "method 'onClickView'");
    view2131297821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Written as 2131297216 in the target (pinned in public.xml). No layout has a view
    // with this id, so a required lookup would always throw; it is bound only if present.
    view = source.findViewById(R.id.rl_title_bar);
    if (view != null) {
      view2131297216 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickView(p0);
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.edit_course_img, "method 'onClickView'");
    view2131297819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops their references to the target.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131297821.setOnClickListener(null);
    view2131297821 = null;
    if (view2131297216 != null) {
      view2131297216.setOnClickListener(null);
      view2131297216 = null;
    }
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
  }
}
