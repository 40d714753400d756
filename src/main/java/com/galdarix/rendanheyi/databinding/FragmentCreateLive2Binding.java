/*
 * Resolves the seventeen required views of the fragment_create_live2 layout and keeps them with
 * the ConstraintLayout root. They include two RadioGroups, four RadioButtons, an EditText, an
 * ImageView, a plain View and several TextViews. Both inflate overloads funnel into bind. bind
 * looks up every id in a set order and builds the binding only once none of them came back null.
 * Otherwise it throws with the name of the first absent id, and no partial binding is ever
 * returned.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

/**
 * 课程直播间创建界面
 */
public final class FragmentCreateLive2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so the layout may hold any TextView subclass here, but callers see only
   * TextView methods without a cast.
   */
  @NonNull
  public final TextView createLiveBtn;

  @NonNull
  public final EditText etClassTitle;

  @NonNull
  public final ImageView ivUploadLiveCover;

  /**
   * Typed only as View, so any view class with this id passes bind, and callers must cast before
   * using widget-specific methods.
   */
  @NonNull
  public final View liveTimeSpinner;

  /**
   * The four RadioButtons are held apart from the two RadioGroups; bind only checks that each
   * exists and does not check which group contains which button.
   */
  @NonNull
  public final RadioButton rbAudio;

  @NonNull
  public final RadioButton rbHorizontal;

  @NonNull
  public final RadioButton rbVertical;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgScreen;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvLiveCover;

  @NonNull
  public final TextView tvLiveSelectTime;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTypeFlag;

  @NonNull
  public final TextView tvScreenSetFlag;

  @NonNull
  public final TextView tvTextCount;

  /**
   * Private, so bind is the only path to an instance, and all eighteen arguments are known to be
   * non-null.
   */
  private FragmentCreateLive2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createLiveBtn, @NonNull EditText etClassTitle,
      @NonNull ImageView ivUploadLiveCover, @NonNull View liveTimeSpinner,
      @NonNull RadioButton rbAudio, @NonNull RadioButton rbHorizontal,
      @NonNull RadioButton rbVertical, @NonNull RadioButton rbVideo, @NonNull RadioGroup rgScreen,
      @NonNull RadioGroup rgType, @NonNull TextView tvCourseName, @NonNull TextView tvLiveCover,
      @NonNull TextView tvLiveSelectTime, @NonNull TextView tvLiveTime,
      @NonNull TextView tvLiveTypeFlag, @NonNull TextView tvScreenSetFlag,
      @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.createLiveBtn = createLiveBtn;
    this.etClassTitle = etClassTitle;
    this.ivUploadLiveCover = ivUploadLiveCover;
    this.liveTimeSpinner = liveTimeSpinner;
    this.rbAudio = rbAudio;
    this.rbHorizontal = rbHorizontal;
    this.rbVertical = rbVertical;
    this.rbVideo = rbVideo;
    this.rgScreen = rgScreen;
    this.rgType = rgType;
    this.tvCourseName = tvCourseName;
    this.tvLiveCover = tvLiveCover;
    this.tvLiveSelectTime = tvLiveSelectTime;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTypeFlag = tvLiveTypeFlag;
    this.tvScreenSetFlag = tvScreenSetFlag;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLive2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root's layout_ attributes are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflater returns the layout's own root for bind; the
    // optional add to the parent happens next.
    View root = inflater.inflate(R.layout.fragment_create_live2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLive2Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the message after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.create_live_btn;
      TextView createLiveBtn = rootView.findViewById(id);
      if (createLiveBtn == null) {
        break missingId;
      }

      id = R.id.et_class_title;
      EditText etClassTitle = rootView.findViewById(id);
      if (etClassTitle == null) {
        break missingId;
      }

      id = R.id.iv_upload_live_cover;
      ImageView ivUploadLiveCover = rootView.findViewById(id);
      if (ivUploadLiveCover == null) {
        break missingId;
      }

      // Any view class satisfies this lookup because the target type is View; only an absent id
      // makes it fail.
      id = R.id.live_time_spinner;
      View liveTimeSpinner = rootView.findViewById(id);
      if (liveTimeSpinner == null) {
        break missingId;
      }

      id = R.id.rb_audio;
      RadioButton rbAudio = rootView.findViewById(id);
      if (rbAudio == null) {
        break missingId;
      }

      id = R.id.rb_horizontal;
      RadioButton rbHorizontal = rootView.findViewById(id);
      if (rbHorizontal == null) {
        break missingId;
      }

      id = R.id.rb_vertical;
      RadioButton rbVertical = rootView.findViewById(id);
      if (rbVertical == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rg_screen;
      RadioGroup rgScreen = rootView.findViewById(id);
      if (rgScreen == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_live_cover;
      TextView tvLiveCover = rootView.findViewById(id);
      if (tvLiveCover == null) {
        break missingId;
      }

      id = R.id.tv_live_select_time;
      TextView tvLiveSelectTime = rootView.findViewById(id);
      if (tvLiveSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_type_flag;
      TextView tvLiveTypeFlag = rootView.findViewById(id);
      if (tvLiveTypeFlag == null) {
        break missingId;
      }

      id = R.id.tv_screen_set_flag;
      TextView tvScreenSetFlag = rootView.findViewById(id);
      if (tvScreenSetFlag == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // All seventeen lookups passed; the root must still be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new FragmentCreateLive2Binding((ConstraintLayout) rootView, createLiveBtn,
          etClassTitle, ivUploadLiveCover, liveTimeSpinner, rbAudio, rbHorizontal, rbVertical,
          rbVideo, rgScreen, rgType, tvCourseName, tvLiveCover, tvLiveSelectTime, tvLiveTime,
          tvLiveTypeFlag, tvScreenSetFlag, tvTextCount);
    }
    // For example, if only tv_text_count is missing, the sixteen earlier lookups succeed, id is
    // left at tv_text_count, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
