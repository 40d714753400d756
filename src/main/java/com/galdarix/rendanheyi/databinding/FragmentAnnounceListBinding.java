/*
 * Binds the fragment_announce_list layout, a FrameLayout root around one RecentsList with ID
 * announce_listview. The inflate overloads inflate the layout and delegate to bind, which finds
 * the list and returns the binding or throws an exception naming the missing ID.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.RecentsList;

public final class FragmentAnnounceListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecentsList announceListview;

  private FragmentAnnounceListBinding(@NonNull FrameLayout rootView,
      @NonNull RecentsList announceListview) {
    this.rootView = rootView;
    this.announceListview = announceListview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnounceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnounceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_announce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnounceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.announce_listview;
      // The lookup does not check the type: a view with this ID that is not a RecentsList throws
      // ClassCastException on assignment.
      RecentsList announceListview = rootView.findViewById(id);
      if (announceListview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child has been found.
      return new FragmentAnnounceListBinding((FrameLayout) rootView, announceListview);
    }
    // getResourceName converts the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
