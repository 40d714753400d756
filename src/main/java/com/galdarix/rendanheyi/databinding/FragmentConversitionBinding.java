/*
 * Binds the fragment_conversition layout, an XhsEmoticonsKeyBoard root holding a conversation_rv
 * RecyclerView. ekBar is the root itself, so getRoot() and ekBar return the same object, and bind
 * only has to search for the RecyclerView.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

import sj.keyboard.XhsEmoticonsKeyBoard;

public final class FragmentConversitionBinding implements ViewBinding {
  @NonNull
  private final XhsEmoticonsKeyBoard rootView;

  @NonNull
  public final RecyclerView conversationRv;

  @NonNull
  public final XhsEmoticonsKeyBoard ekBar;

  private FragmentConversitionBinding(@NonNull XhsEmoticonsKeyBoard rootView,
      @NonNull RecyclerView conversationRv, @NonNull XhsEmoticonsKeyBoard ekBar) {
    this.rootView = rootView;
    this.conversationRv = conversationRv;
    this.ekBar = ekBar;
  }

  @Override
  @NonNull
  public XhsEmoticonsKeyBoard getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root for bind. Attaching afterwards through
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_conversition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.conversation_rv;
      // conversation_rv is the only lookup, so any missing-view exception from bind names that
      // view.
      RecyclerView conversationRv = rootView.findViewById(id);
      if (conversationRv == null) {
        break missingId;
      }

      // Casting rather than looking up means a root of another type throws ClassCastException here
      // instead of the missing-view exception.
      XhsEmoticonsKeyBoard ekBar = (XhsEmoticonsKeyBoard) rootView;

      return new FragmentConversitionBinding((XhsEmoticonsKeyBoard) rootView, conversationRv,
          ekBar);
    }
    // getResourceName turns the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
