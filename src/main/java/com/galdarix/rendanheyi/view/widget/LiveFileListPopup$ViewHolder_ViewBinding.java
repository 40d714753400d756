/*
 * Connects the popup holder's five view fields to the views with matching ids inside a source
 * view, and clears them again on unbind. The constructor uses required, typed lookups, so a
 * missing id or a view of the wrong class throws at once rather than leaving a null field. Unbind
 * nulls the stored target first, so it can succeed only once per binding.
 */
package com.galdarix.rendanheyi.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class LiveFileListPopup$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by the first unbind, which is how a repeat
   * call is detected.
   */
  private LiveFileListPopup.ViewHolder target;

  @UiThread
  public LiveFileListPopup$ViewHolder_ViewBinding(LiveFileListPopup.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description that the library uses only in the exception text when
    // the id is absent or the view has another type.
    target.landClosePopImg = Utils.findRequiredViewAsType(source, R.id.land_close_pop_img, "field 'landClosePopImg'", ImageView.class);
    target.helpTv = Utils.findRequiredViewAsType(source, R.id.help_tv, "field 'helpTv'", TextView.class);
    target.fileLiveRv = Utils.findRequiredViewAsType(source, R.id.file_live_rv, "field 'fileLiveRv'", RecyclerView.class);
    target.makeSureBtn = Utils.findRequiredViewAsType(source, R.id.make_sure_btn, "field 'makeSureBtn'", TextView.class);
    target.chooseFileBtn = Utils.findRequiredViewAsType(source, R.id.choose_file_btn, "field 'chooseFileBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFileListPopup.ViewHolder target = this.target;
    // Reached when unbind has already run once, because the first call nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.landClosePopImg = null;
    target.helpTv = null;
    target.fileLiveRv = null;
    target.makeSureBtn = null;
    target.chooseFileBtn = null;
  }
}
