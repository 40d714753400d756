/*
 * Binds the layout_live_upper_view layout, a RelativeLayout root holding eight TextViews, three
 * ImageViews, an EditText, a RecyclerView, three LinearLayouts and a nested RelativeLayout.
 * inflate creates the view tree and delegates to bind. bind resolves every child by id in a fixed
 * order, stops at the first one that is absent, and passes the results to the private constructor.
 * The instance then caches these references, so callers do not repeat findViewById searches. The
 * scrollHideView field is not looked up at all but is the root view itself, so it and getRoot
 * always return the same object.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutLiveUpperViewBinding implements ViewBinding {
  /**
   * This is the same object as scrollHideView; bind fills both from the one view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final RelativeLayout detailContent;

  @NonNull
  public final TextView inputBtn;

  @NonNull
  public final ImageView liveDetailIc;

  @NonNull
  public final TextView liveProviderTv;

  @NonNull
  public final TextView liveStoreTv;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView liveTitleTv;

  @NonNull
  public final EditText msgEdit;

  /**
   * Unlike the other public fields, bind does not find this one by id: it assigns the root itself.
   * So there is no separate id check for it, and it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout scrollHideView;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final LinearLayout sendMsgLayout;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final ImageView userAvatarImg;

  @NonNull
  public final TextView userNameTripTv;

  @NonNull
  public final ImageView verticalShareImg;

  @NonNull
  public final TextView viewerNumTv;

  @NonNull
  public final LinearLayout vodInfoLayout;

  /**
   * rootView and scrollHideView arrive as two parameters, even though bind passes the same
   * RelativeLayout for both.
   */
  private LayoutLiveUpperViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatRv, @NonNull RelativeLayout detailContent,
      @NonNull TextView inputBtn, @NonNull ImageView liveDetailIc,
      @NonNull TextView liveProviderTv, @NonNull TextView liveStoreTv,
      @NonNull TextView liveTimeTv, @NonNull TextView liveTitleTv, @NonNull EditText msgEdit,
      @NonNull RelativeLayout scrollHideView, @NonNull TextView sendBtn,
      @NonNull LinearLayout sendMsgLayout, @NonNull LinearLayout topView,
      @NonNull ImageView userAvatarImg, @NonNull TextView userNameTripTv,
      @NonNull ImageView verticalShareImg, @NonNull TextView viewerNumTv,
      @NonNull LinearLayout vodInfoLayout) {
    this.rootView = rootView;
    this.chatRv = chatRv;
    this.detailContent = detailContent;
    this.inputBtn = inputBtn;
    this.liveDetailIc = liveDetailIc;
    this.liveProviderTv = liveProviderTv;
    this.liveStoreTv = liveStoreTv;
    this.liveTimeTv = liveTimeTv;
    this.liveTitleTv = liveTitleTv;
    this.msgEdit = msgEdit;
    this.scrollHideView = scrollHideView;
    this.sendBtn = sendBtn;
    this.sendMsgLayout = sendMsgLayout;
    this.topView = topView;
    this.userAvatarImg = userAvatarImg;
    this.userNameTripTv = userNameTripTv;
    this.verticalShareImg = verticalShareImg;
    this.viewerNumTv = viewerNumTv;
    this.vodInfoLayout = vodInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveUpperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveUpperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns this layout's root rather than
    // parent. When attachToParent is true the root is added by hand, so a null parent in that case
    // throws from addView.
    View root = inflater.inflate(R.layout.layout_live_upper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveUpperViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several ids are absent the
      // reported one is the earliest in this sequence. For example, a layout lacking both chat_rv
      // and send_btn reports chat_rv.
      id = R.id.chat_rv;
      RecyclerView chatRv = rootView.findViewById(id);
      if (chatRv == null) {
        break missingId;
      }

      id = R.id.detail_content;
      RelativeLayout detailContent = rootView.findViewById(id);
      if (detailContent == null) {
        break missingId;
      }

      id = R.id.input_btn;
      TextView inputBtn = rootView.findViewById(id);
      if (inputBtn == null) {
        break missingId;
      }

      id = R.id.live_detail_ic;
      ImageView liveDetailIc = rootView.findViewById(id);
      if (liveDetailIc == null) {
        break missingId;
      }

      id = R.id.live_provider_tv;
      TextView liveProviderTv = rootView.findViewById(id);
      if (liveProviderTv == null) {
        break missingId;
      }

      id = R.id.live_store_tv;
      TextView liveStoreTv = rootView.findViewById(id);
      if (liveStoreTv == null) {
        break missingId;
      }

      id = R.id.live_time_tv;
      TextView liveTimeTv = rootView.findViewById(id);
      if (liveTimeTv == null) {
        break missingId;
      }

      id = R.id.live_title_tv;
      TextView liveTitleTv = rootView.findViewById(id);
      if (liveTitleTv == null) {
        break missingId;
      }

      id = R.id.msg_edit;
      EditText msgEdit = rootView.findViewById(id);
      if (msgEdit == null) {
        break missingId;
      }

      // This step makes no findViewById call and does not update id, because it cannot return
      // null. It can still fail with a ClassCastException if the root is not a RelativeLayout,
      // which happens before any later lookup runs.
      RelativeLayout scrollHideView = (RelativeLayout) rootView;

      id = R.id.send_btn;
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.send_msg_layout;
      LinearLayout sendMsgLayout = rootView.findViewById(id);
      if (sendMsgLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.user_avatar_img;
      ImageView userAvatarImg = rootView.findViewById(id);
      if (userAvatarImg == null) {
        break missingId;
      }

      id = R.id.user_name_trip_tv;
      TextView userNameTripTv = rootView.findViewById(id);
      if (userNameTripTv == null) {
        break missingId;
      }

      id = R.id.vertical_share_img;
      ImageView verticalShareImg = rootView.findViewById(id);
      if (verticalShareImg == null) {
        break missingId;
      }

      id = R.id.viewer_num_tv;
      TextView viewerNumTv = rootView.findViewById(id);
      if (viewerNumTv == null) {
        break missingId;
      }

      id = R.id.vod_info_layout;
      LinearLayout vodInfoLayout = rootView.findViewById(id);
      if (vodInfoLayout == null) {
        break missingId;
      }

      // This second cast of the same root repeats the one made for scrollHideView, so by this
      // point it cannot fail.
      return new LayoutLiveUpperViewBinding((RelativeLayout) rootView, chatRv, detailContent,
          inputBtn, liveDetailIc, liveProviderTv, liveStoreTv, liveTimeTv, liveTitleTv, msgEdit,
          scrollHideView, sendBtn, sendMsgLayout, topView, userAvatarImg, userNameTripTv,
          verticalShareImg, viewerNumTv, vodInfoLayout);
    }
    // Control only gets here through a break, so id is the last value assigned, which is exactly
    // the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
