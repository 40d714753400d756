/*
 * Binds an announcement list item to typed fields. The item has two text views for time and title,
 * an avatar image, an RCImageView banner and a ShadowCardView card, all under a RelativeLayout
 * root that is also exposed as itemContent. inflate creates the view and hands it to bind. bind
 * resolves the five children in order and reports the first missing one by resource name through a
 * NullPointerException. The fields hold the view references directly as they are found.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.zhk.shadowcardview.ShadowCardView;

public final class LayoutAnnounceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView announceItemTimeTv;

  @NonNull
  public final ImageView announceUserAvatar;

  @NonNull
  public final TextView annoutnceItemTitleTv;

  @NonNull
  public final RCImageView bannerImg;

  @NonNull
  public final ShadowCardView cardview;

  @NonNull
  public final RelativeLayout itemContent;

  private LayoutAnnounceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView announceItemTimeTv, @NonNull ImageView announceUserAvatar,
      @NonNull TextView annoutnceItemTitleTv, @NonNull RCImageView bannerImg,
      @NonNull ShadowCardView cardview, @NonNull RelativeLayout itemContent) {
    this.rootView = rootView;
    this.announceItemTimeTv = announceItemTimeTv;
    this.announceUserAvatar = announceUserAvatar;
    this.annoutnceItemTitleTv = annoutnceItemTitleTv;
    this.bannerImg = bannerImg;
    this.cardview = cardview;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnounceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnounceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item root even when a parent is given, so the
    // parent's layout params apply without the view being added yet.
    View root = inflater.inflate(R.layout.layout_announce_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnounceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Each lookup sets id first. If a layout lacks both banner_img and cardview, the error names
      // banner_img, because it is checked earlier.
      id = R.id.announce_item_time_tv;
      TextView announceItemTimeTv = rootView.findViewById(id);
      if (announceItemTimeTv == null) {
        break missingId;
      }

      id = R.id.announce_user_avatar;
      ImageView announceUserAvatar = rootView.findViewById(id);
      if (announceUserAvatar == null) {
        break missingId;
      }

      // The field and the id keep their spelling as it is in the layout resource. Renaming the
      // resource id requires changing this reference as well.
      id = R.id.annoutnce_item_title_tv;
      TextView annoutnceItemTitleTv = rootView.findViewById(id);
      if (annoutnceItemTitleTv == null) {
        break missingId;
      }

      id = R.id.banner_img;
      RCImageView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.cardview;
      ShadowCardView cardview = rootView.findViewById(id);
      if (cardview == null) {
        break missingId;
      }

      // itemContent is the root view itself, so it needs no null check. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout itemContent = (RelativeLayout) rootView;

      return new LayoutAnnounceItemBinding((RelativeLayout) rootView, announceItemTimeTv,
          announceUserAvatar, annoutnceItemTitleTv, bannerImg, cardview, itemContent);
    }
    // getResourceName converts the numeric id into the resource's full name, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
