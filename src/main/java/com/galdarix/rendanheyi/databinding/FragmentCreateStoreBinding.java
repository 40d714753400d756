/*
 * Gives typed access to the views of the fragment_create_store layout: a RelativeLayout root
 * holding a button, an edit field, two images and several text views. Both inflate overloads end
 * in bind. bind finds every required child by ID and either builds the holder or throws, naming
 * the first view it could not find. Every reference is final, so one instance stays tied to the
 * one inflated tree that getRoot returns.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentCreateStoreBinding implements ViewBinding {
  /**
   * The root itself is kept private and exposed only through getRoot, while children are public
   * fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createBtn;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final EditText textHome;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView tvTitle;

  private FragmentCreateStoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView createBtn,
      @NonNull RelativeLayout editLayout, @NonNull ImageView image, @NonNull ImageView imageBack,
      @NonNull EditText textHome, @NonNull TextView textSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.editLayout = editLayout;
    this.image = image;
    this.imageBack = imageBack;
    this.textHome = textHome;
    this.textSize = textSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached and without parent-derived LayoutParams;
    // the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching so that inflate returns the layout root itself rather
    // than the parent, which is the view bind must receive; the parent still supplies
    // LayoutParams. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing the result, so breaking out of this block
    // leaves id holding the first view that was not found.
    missingId: {
      id = R.id.create_btn;
      TextView createBtn = rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.text_home;
      EditText textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentCreateStoreBinding((RelativeLayout) rootView, createBtn, editLayout, image,
          imageBack, textHome, textSize, tvTitle);
    }
    // If edit_layout were absent, create_btn succeeds, id becomes R.id.edit_layout, and the
    // message ends with a resource name of the form package:id/edit_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
