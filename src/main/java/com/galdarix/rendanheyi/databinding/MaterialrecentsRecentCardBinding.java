/*
 * Gives typed access to the recent card layout, a CardView root with a FrameLayout content area, a
 * LinearLayout header, an ImageView icon and a TextView title. Either inflate overload builds the
 * tree and hands it to bind, which requires all four children and the CardView root before it
 * builds the holder; bind can also wrap a card inflated by other means.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class MaterialrecentsRecentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout materialrecentsRecentContent;

  @NonNull
  public final LinearLayout materialrecentsRecentHeader;

  @NonNull
  public final ImageView materialrecentsRecentIcon;

  @NonNull
  public final TextView materialrecentsRecentTitle;

  private MaterialrecentsRecentCardBinding(@NonNull CardView rootView,
      @NonNull FrameLayout materialrecentsRecentContent,
      @NonNull LinearLayout materialrecentsRecentHeader, @NonNull ImageView materialrecentsRecentIcon,
      @NonNull TextView materialrecentsRecentTitle) {
    this.rootView = rootView;
    this.materialrecentsRecentContent = materialrecentsRecentContent;
    this.materialrecentsRecentHeader = materialrecentsRecentHeader;
    this.materialrecentsRecentIcon = materialrecentsRecentIcon;
    this.materialrecentsRecentTitle = materialrecentsRecentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialrecentsRecentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout_ attributes of the XML root are not turned into layout parameters,
    // so the card comes back detached and without them until it is added with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialrecentsRecentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.materialrecents_recent_card, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, since nothing
    // else checks parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialrecentsRecentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching so that, when the block breaks, id names the first
    // absent child; lookups after it are skipped.
    missingId: {
      id = R.id.materialrecents_recentContent;
      FrameLayout materialrecentsRecentContent = rootView.findViewById(id);
      if (materialrecentsRecentContent == null) {
        break missingId;
      }

      id = R.id.materialrecents_recentHeader;
      LinearLayout materialrecentsRecentHeader = rootView.findViewById(id);
      if (materialrecentsRecentHeader == null) {
        break missingId;
      }

      id = R.id.materialrecents_recentIcon;
      ImageView materialrecentsRecentIcon = rootView.findViewById(id);
      if (materialrecentsRecentIcon == null) {
        break missingId;
      }

      id = R.id.materialrecents_recentTitle;
      TextView materialrecentsRecentTitle = rootView.findViewById(id);
      if (materialrecentsRecentTitle == null) {
        break missingId;
      }

      // The CardView cast needs the layout's root element to be a CardView or subclass; otherwise
      // ClassCastException is thrown after all four lookups succeed.
      return new MaterialrecentsRecentCardBinding((CardView) rootView, materialrecentsRecentContent,
          materialrecentsRecentHeader, materialrecentsRecentIcon, materialrecentsRecentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
