/*
 * Connects TakePhotoActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id under a root view, casts it and stores it in the activity. Five of the
 * views get click listeners that all forward to onViewClicked. unbind reverses this once, clearing
 * the fields and detaching the listeners.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.CameraTopRectView;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind, and that clearing is also how a repeated unbind is
   * detected.
   */
  private TakePhotoActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners after the activity fields are
   * nulled.
   */
  private View icBackBtnView;
  private View takePhotoBtnView;
  private View galleryBtnView;
  private View reTakeTvView;
  private View uploadTvView;

  /**
   * Uses the window's decor view as the root under which every id is looked up.
   */
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakePhotoActivity_ViewBinding(final TakePhotoActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view, which is both cast into a field and
    // given a listener.
    View view;
    // A missing or mistyped view throws, and the quoted description names the field in the
    // message.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'textureView'", TextureView.class);
    view = Utils.findRequiredView(source, R.id.ic_back_btn, "field 'icBackBtn' and method 'onViewClicked'");
    target.icBackBtn = Utils.castView(view, R.id.ic_back_btn, "field 'icBackBtn'", ImageView.class);
    icBackBtnView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.take_photo_btn, "field 'takePhotoBtn' and method 'onViewClicked'");
    target.takePhotoBtn = Utils.castView(view, R.id.take_photo_btn, "field 'takePhotoBtn'", ImageView.class);
    takePhotoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_btn, "field 'galleryBtn' and method 'onViewClicked'");
    target.galleryBtn = Utils.castView(view, R.id.gallery_btn, "field 'galleryBtn'", ImageView.class);
    galleryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.picShowImg = Utils.findRequiredViewAsType(source, R.id.pic_show_img, "field 'picShowImg'", RCImageView.class);
    view = Utils.findRequiredView(source, R.id.re_take_photo_btn, "field 'reTakeTv' and method 'onViewClicked'");
    target.reTakeTv = Utils.castView(view, R.id.re_take_photo_btn, "field 'reTakeTv'", TextView.class);
    reTakeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadTv' and method 'onViewClicked'");
    target.uploadTv = Utils.castView(view, R.id.upload_btn, "field 'uploadTv'", TextView.class);
    uploadTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutBtn = Utils.findRequiredViewAsType(source, R.id.layout_btn, "field 'layoutBtn'", LinearLayout.class);
    target.cameraTopRectView = Utils.findRequiredViewAsType(source, R.id.top_rect_view, "field 'cameraTopRectView'", CameraTopRectView.class);
    target.surfaceLayout = Utils.findRequiredViewAsType(source, R.id.sruface_layout, "field 'surfaceLayout'", RelativeLayout.class);
    target.tripIv = Utils.findRequiredViewAsType(source, R.id.trip_iv, "field 'tripIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    TakePhotoActivity target = this.target;
    // A second unbind throws instead of silently running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textureView = null;
    target.icBackBtn = null;
    target.takePhotoBtn = null;
    target.galleryBtn = null;
    target.picShowImg = null;
    target.reTakeTv = null;
    target.uploadTv = null;
    target.layoutBtn = null;
    target.cameraTopRectView = null;
    target.surfaceLayout = null;
    target.tripIv = null;

    // Listeners are removed so the views no longer hold the activity through their click handlers.
    icBackBtnView.setOnClickListener(null);
    icBackBtnView = null;
    takePhotoBtnView.setOnClickListener(null);
    takePhotoBtnView = null;
    galleryBtnView.setOnClickListener(null);
    galleryBtnView = null;
    reTakeTvView.setOnClickListener(null);
    reTakeTvView = null;
    uploadTvView.setOnClickListener(null);
    uploadTvView = null;
  }
}
