/*
 * Binds the order management item layout, a CardView holding two images for cover and pay and five
 * text views for date, tvCourseL, price, title and play count. Both inflate overloads route into
 * bind. bind resolves the seven children in a fixed order and builds the binding only if every one
 * is present. A missing child ends the lookups and is named in the thrown NullPointerException.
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

public final class LayoutOrderManageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top element to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivCoursePay;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseL;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvPlayCount;

  private LayoutOrderManageItemBinding(@NonNull CardView rootView, @NonNull ImageView ivCourseCover,
      @NonNull ImageView ivCoursePay, @NonNull TextView tvCourseDate, @NonNull TextView tvCourseL,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvPlayCount) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.ivCoursePay = ivCoursePay;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseL = tvCourseL;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTitle = tvCourseTitle;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the inflater's return value stays the card rather
    // than the parent. A true attach flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_order_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderManageItemBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the remaining lookups. If iv_course_cover is present but iv_course_pay is
    // missing, the five text views are never searched and iv_course_pay is reported.
    missingId: {
      id = R.id.iv_course_cover;
      ImageView ivCourseCover = rootView.findViewById(id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.iv_course_pay;
      ImageView ivCoursePay = rootView.findViewById(id);
      if (ivCoursePay == null) {
        break missingId;
      }

      id = R.id.tv_course_date;
      TextView tvCourseDate = rootView.findViewById(id);
      if (tvCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_course_l;
      TextView tvCourseL = rootView.findViewById(id);
      if (tvCourseL == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails with ClassCastException if
      // the root is not a CardView.
      return new LayoutOrderManageItemBinding((CardView) rootView, ivCourseCover, ivCoursePay,
          tvCourseDate, tvCourseL, tvCoursePrice, tvCourseTitle, tvPlayCount);
    }
    // The id still holds the lookup that failed, so its resource name identifies the absent view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
