/*
 * Wraps the land variant of a file list layout, whose LinearLayout root must contain three
 * TextViews, a RecyclerView and an ImageView. inflate builds the view tree detached, optionally
 * adds it to a parent, then hands it to bind. bind resolves each id in a fixed order and returns
 * the holder only when all five are found. The first lookup that returns null stops the search,
 * and that id's resource name goes into the NullPointerException message.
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

public final class LayoutDiaplayFileListLandBinding implements ViewBinding {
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

  private LayoutDiaplayFileListLandBinding(@NonNull LinearLayout rootView,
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
  public static LayoutDiaplayFileListLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiaplayFileListLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; the attachToParent branch
    // then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_diaplay_file_list_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiaplayFileListLandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both choose_file_btn and help_tv are absent,
      // the message names choose_file_btn because the block exits on the first null.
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

      return new LayoutDiaplayFileListLandBinding((LinearLayout) rootView, chooseFileBtn, fileLiveRv,
          helpTv, landClosePopImg, makeSureBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
