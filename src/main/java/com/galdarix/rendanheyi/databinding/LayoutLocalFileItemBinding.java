/*
 * Binds the layout_local_file_item layout, a LinearLayout root holding four TextViews and an
 * ImageView. The inflate overloads hand each new root to bind. bind looks up each child by id and
 * constructs the holder only if every lookup succeeds. A missing child stops the process with a
 * NullPointerException that names the resource, so a layout edit that drops or renames one of
 * these ids shows up on the first bind.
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
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class LayoutLocalFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are final and assigned once in the constructor, so they keep pointing at the
   * same views for the life of this object.
   */
  @NonNull
  public final TextView fileDateTv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView filePathTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final ImageView fileTypeImg;

  private LayoutLocalFileItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fileDateTv,
      @NonNull TextView fileNameTv, @NonNull TextView filePathTv, @NonNull TextView fileSizeTv,
      @NonNull ImageView fileTypeImg) {
    this.rootView = rootView;
    this.fileDateTv = fileDateTv;
    this.fileNameTv = fileNameTv;
    this.filePathTv = filePathTv;
    this.fileSizeTv = fileSizeTv;
    this.fileTypeImg = fileTypeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToRoot argument is fixed at false whatever attachToParent is; attachToParent
    // controls only the separate addView call.
    View root = inflater.inflate(R.layout.layout_local_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalFileItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The checks run in field order and stop at the first null. If both file_name_tv and
      // file_type_img are absent, the exception names file_name_tv and file_type_img is never
      // searched.
      id = R.id.file_date_tv;
      TextView fileDateTv = rootView.findViewById(id);
      if (fileDateTv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = rootView.findViewById(id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_path_tv;
      TextView filePathTv = rootView.findViewById(id);
      if (filePathTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = rootView.findViewById(id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_type_img;
      ImageView fileTypeImg = rootView.findViewById(id);
      if (fileTypeImg == null) {
        break missingId;
      }

      return new LayoutLocalFileItemBinding((LinearLayout) rootView, fileDateTv, fileNameTv,
          filePathTv, fileSizeTv, fileTypeImg);
    }
    // The name is resolved through the root view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
