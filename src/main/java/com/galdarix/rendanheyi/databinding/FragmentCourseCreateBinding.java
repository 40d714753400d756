/*
 * Wraps the course creation layout, whose root is a ScrollView, and exposes two CardView tabs with
 * their title and description TextViews, a SpeedRecyclerView gallery and two FrameLayouts.
 * Instances are built through inflate, which calls bind, or through bind on a tree built
 * elsewhere. bind checks all nine children in a fixed order. It builds an instance only after all
 * nine are found, and otherwise throws naming the first id it could not find.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.SpeedRecyclerView;

public final class FragmentCourseCreateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView liveTab;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final SpeedRecyclerView rvGalleryList;

  @NonNull
  public final TextView tvLiveDes;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvVideoDes;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final FrameLayout vTopFrameBackground;

  @NonNull
  public final CardView videoTab;

  /**
   * Takes the root plus the nine already-found views; private so bind's null checks cannot be
   * skipped.
   */
  private FragmentCourseCreateBinding(@NonNull ScrollView rootView, @NonNull CardView liveTab,
      @NonNull FrameLayout rootFrame, @NonNull SpeedRecyclerView rvGalleryList,
      @NonNull TextView tvLiveDes, @NonNull TextView tvLiveTitle, @NonNull TextView tvVideoDes,
      @NonNull TextView tvVideoTitle, @NonNull FrameLayout vTopFrameBackground,
      @NonNull CardView videoTab) {
    this.rootView = rootView;
    this.liveTab = liveTab;
    this.rootFrame = rootFrame;
    this.rvGalleryList = rvGalleryList;
    this.tvLiveDes = tvLiveDes;
    this.tvLiveTitle = tvLiveTitle;
    this.tvVideoDes = tvVideoDes;
    this.tvVideoTitle = tvVideoTitle;
    this.vTopFrameBackground = vTopFrameBackground;
    this.videoTab = videoTab;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout params from a container and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true the inflater would return the parent rather than the new root, so inflating
    // unattached and calling addView afterwards keeps bind working on the layout's own root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The nine lookups run from live_tab to video_tab; if the first eight succeed but video_tab is
    // missing, id holds R.id.video_tab when the break leaves the block, and no binding is built.
    missingId: {
      id = R.id.live_tab;
      CardView liveTab = rootView.findViewById(id);
      if (liveTab == null) {
        break missingId;
      }

      id = R.id.root_frame;
      FrameLayout rootFrame = rootView.findViewById(id);
      if (rootFrame == null) {
        break missingId;
      }

      id = R.id.rv_gallery_list;
      SpeedRecyclerView rvGalleryList = rootView.findViewById(id);
      if (rvGalleryList == null) {
        break missingId;
      }

      id = R.id.tv_live_des;
      TextView tvLiveDes = rootView.findViewById(id);
      if (tvLiveDes == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_des;
      TextView tvVideoDes = rootView.findViewById(id);
      if (tvVideoDes == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.v_top_frame_background;
      FrameLayout vTopFrameBackground = rootView.findViewById(id);
      if (vTopFrameBackground == null) {
        break missingId;
      }

      id = R.id.video_tab;
      CardView videoTab = rootView.findViewById(id);
      if (videoTab == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed in is a ScrollView.
      return new FragmentCourseCreateBinding((ScrollView) rootView, liveTab, rootFrame, rvGalleryList,
          tvLiveDes, tvLiveTitle, tvVideoDes, tvVideoTitle, vTopFrameBackground, videoTab);
    }
    // getResourceName turns the numeric id back into a package:type/entry string, so the message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
