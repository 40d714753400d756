/*
 * Holds typed references into the portrait file list layout, whose LinearLayout root contains a
 * RecyclerView, an ImageView and three TextViews, all required. It checks the same five ids as
 * LayoutDiaplayFileListLandBinding. Inflation always happens detached, and the root is added to
 * the given parent on request before bind runs. bind checks the ids in declaration order and keeps
 * the last id tried in a shared local, so on a failed lookup that id becomes the resource name in
 * the thrown NullPointerException.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutDisplayFileListProtraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseFileBtn;

  @NonNull
  public final RecyclerView fileLiveRv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final ImageView landClosePopImg;

  @NonNull
  public final TextView makeSureBtn;

  private LayoutDisplayFileListProtraitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseFileBtn, @NonNull RecyclerView fileLiveRv, @NonNull TextView helpTv,
      @NonNull ImageView landClosePopImg, @NonNull TextView makeSureBtn) {
    this.rootView = rootView;
    this.chooseFileBtn = chooseFileBtn;
    this.fileLiveRv = fileLiveRv;
    this.helpTv = helpTv;
    this.landClosePopImg = landClosePopImg;
    this.makeSureBtn = makeSureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisplayFileListProtraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisplayFileListProtraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout params shape the inflated root while
    // keeping it unattached. The returned View is then the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_display_file_list_protrait, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisplayFileListProtraitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.choose_file_btn;
      TextView chooseFileBtn = rootView.findViewById(id);
      if (chooseFileBtn == null) {
        break missingId;
      }

      id = R.id.file_live_rv;
      RecyclerView fileLiveRv = rootView.findViewById(id);
      if (fileLiveRv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = rootView.findViewById(id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.land_close_pop_img;
      ImageView landClosePopImg = rootView.findViewById(id);
      if (landClosePopImg == null) {
        break missingId;
      }

      id = R.id.make_sure_btn;
      TextView makeSureBtn = rootView.findViewById(id);
      if (makeSureBtn == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded. The cast needs the layout to be rooted in
      // a LinearLayout, or a ClassCastException is thrown.
      return new LayoutDisplayFileListProtraitBinding((LinearLayout) rootView, chooseFileBtn,
          fileLiveRv, helpTv, landClosePopImg, makeSureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
