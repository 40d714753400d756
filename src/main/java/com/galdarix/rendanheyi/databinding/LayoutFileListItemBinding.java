/*
 * Binds a list item layout whose LinearLayout root contains a CheckBox, two ImageViews, a TextView
 * and a ProgressBar, all required. The holder is built either by inflating the item and optionally
 * adding it to a parent, or by binding an existing view; every path ends in bind. bind checks the
 * five ids in order and throws a NullPointerException with the resource name of the first one it
 * cannot find. A successful return therefore guarantees all five fields are non-null.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutFileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView deleteFile;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView fileTypeImg;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutFileListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView deleteFile, @NonNull TextView fileNameTv, @NonNull ImageView fileTypeImg,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.deleteFile = deleteFile;
    this.fileNameTv = fileNameTv;
    this.fileTypeImg = fileTypeImg;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is not allowed to attach, because with attachToRoot true it would return the parent
    // instead of the item root. Attaching happens in the branch below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // check_box is tried first, so a layout missing both it and progress_bar reports check_box.
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.delete_file;
      ImageView deleteFile = rootView.findViewById(id);
      if (deleteFile == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = rootView.findViewById(id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_type_img;
      ImageView fileTypeImg = rootView.findViewById(id);
      if (fileTypeImg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a differently rooted layout throws
      // ClassCastException instead of the missing-view error.
      return new LayoutFileListItemBinding((LinearLayout) rootView, checkBox, deleteFile,
          fileNameTv, fileTypeImg, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
