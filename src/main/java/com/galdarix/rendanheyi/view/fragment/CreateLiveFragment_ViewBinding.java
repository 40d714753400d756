/*
 * Binds the views of CreateLiveFragment's layout into the fragment's fields and routes taps on six
 * of them to the fragment's single onViewClicked method. The constructor looks up each view under
 * source and casts it to the field's type. For each clickable view, it also keeps the view in a
 * private field so that unbind can detach the listener later. unbind must follow construction
 * exactly once: it nulls the fragment's fields and removes the stored listeners, and a second call
 * throws IllegalStateException.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;

public class CreateLiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is what marks
   * the bindings as cleared.
   */
  private CreateLiveFragment target;

  /**
   * These six view fields exist only so unbind can remove click listeners; the fragment holds the
   * same views in its own fields.
   */
  private View view2131297599;

  private View view2131296392;

  private View view2131296553;

  private View view2131297243;

  private View view2131297432;

  private View view2131296873;

  public CreateLiveFragment_ViewBinding(final CreateLiveFragment target, View source) {
    this.target = target;

    View view;
    // If the id is not found under source, the lookup fails with an exception whose message
    // includes this description, which is why it names both the field and the method.
    view = Utils.findRequiredView(source, R.id.user_avatar_img, "field 'userAvatarImg' and method 'onViewClicked'");
    // castView checks the found view against RCImageView and reports the field name on a type
    // mismatch.
    target.userAvatarImg = Utils.castView(view, R.id.user_avatar_img, "field 'userAvatarImg'", RCImageView.class);
    view2131297599 = view;
    // The debouncing listener ignores further taps until a posted reset runs on the main thread,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward the tapped view to the same method, so onViewClicked has to
        // tell the views apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auth_tv, "field 'authTv' and method 'onViewClicked'");
    target.authTv = Utils.castView(view, R.id.auth_tv, "field 'authTv'", TextView.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener get no private field here, so unbind only has to null them on
    // the fragment.
    target.rvMyLive = Utils.findRequiredViewAsType(source, R.id.rv_my_live, "field 'rvMyLive'", RecyclerView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.liveNameEt = Utils.findRequiredViewAsType(source, R.id.live_name_et, "field 'liveNameEt'", EditText.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.create_live_btn, "field 'createLiveBtn' and method 'onViewClicked'");
    target.createLiveBtn = Utils.castView(view, R.id.create_live_btn, "field 'createLiveBtn'", TextView.class);
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.screenImg = Utils.findRequiredViewAsType(source, R.id.screen_img, "field 'screenImg'", ImageView.class);
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.time_img, "field 'timeImg'", ImageView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.screen_layout, "field 'screenLayout' and method 'onViewClicked'");
    target.screenLayout = Utils.castView(view, R.id.screen_layout, "field 'screenLayout'", LinearLayout.class);
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and both buttons are only bound; reading the checked choice is left to the
    // fragment.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.videRadio = Utils.findRequiredViewAsType(source, R.id.video_radio, "field 'videRadio'", RadioButton.class);
    target.audioRadio = Utils.findRequiredViewAsType(source, R.id.audio_radio, "field 'audioRadio'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.live_image_iv, "field 'liveImageIv' and method 'onViewClicked'");
    target.liveImageIv = Utils.castView(view, R.id.live_image_iv, "field 'liveImageIv'", ImageView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateLiveFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the nulled
    // view fields and fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected once the fragment's view is
    // destroyed, even though the fragment object itself lives on.
    target.userAvatarImg = null;
    target.authTv = null;
    target.rvMyLive = null;
    target.userNameTv = null;
    target.liveNameEt = null;
    target.screen = null;
    target.time = null;
    target.createLiveBtn = null;
    target.screenImg = null;
    target.timeImg = null;
    target.topView = null;
    target.screenLayout = null;
    target.timeLayout = null;
    target.radioGroup = null;
    target.videRadio = null;
    target.audioRadio = null;
    target.liveImageIv = null;

    // Each anonymous listener captures the fragment, so removing it drops the view's reference to
    // the old fragment before the stored view is released.
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
  }
}
