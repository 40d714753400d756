/*
 * Binds the virtual display layout, a LinearLayout root holding a single RecyclerView. inflate
 * builds R.layout.fragment_virtual_dispaly and passes it to bind. bind requires virtual_rv and
 * throws NullPointerException with its resource name when it is absent.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentVirtualDispalyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView virtualRv;

  private FragmentVirtualDispalyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView virtualRv) {
    this.rootView = rootView;
    this.virtualRv = virtualRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualDispalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualDispalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires a
    // non-null parent. bind receives the LinearLayout root either way.
    View root = inflater.inflate(R.layout.fragment_virtual_dispaly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualDispalyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.virtual_rv;
      RecyclerView virtualRv = rootView.findViewById(id);
      if (virtualRv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentVirtualDispalyBinding((LinearLayout) rootView, virtualRv);
    }
    // Only virtual_rv can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
