/*
 * Wraps the fragment_store_course_lecturer_item layout, a CardView holding an ImageView and two
 * TextViews, as final fields. bind finds the three views in order and, if any is absent, throws
 * naming the first missing id. Both inflate overloads end in bind.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentStoreCourseLecturerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView tvLecturerRelease;

  @NonNull
  public final TextView tvName;

  private FragmentStoreCourseLecturerItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageHead, @NonNull TextView tvLecturerRelease,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.tvLecturerRelease = tvLecturerRelease;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreCourseLecturerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreCourseLecturerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, and parent, if any, only shapes the root's
    // LayoutParams. The explicit addView attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_store_course_lecturer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreCourseLecturerItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so a break from any check reports the right view.
    // For example, a missing tv_name after the other two succeed yields a message naming tv_name.
    missingId: {
      id = R.id.image_head;
      ImageView imageHead = (ImageView) rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.tv_lecturer_release;
      TextView tvLecturerRelease = (TextView) rootView.findViewById(id);
      if (tvLecturerRelease == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The CardView cast is applied last, so a wrong root type surfaces as a ClassCastException
      // only when all children exist.
      return new FragmentStoreCourseLecturerItemBinding((CardView) rootView, imageHead,
          tvLecturerRelease, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
