/*
 * Holds typed references to the three child views of the lecturer store item layout, which is
 * rooted at a CardView. Both inflate overloads end in bind, which finds each child once and fails
 * fast if any is absent, so callers read the public fields instead of searching the tree again.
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

public final class FragmentLecturerStoreItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so the root keeps its CardView type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final TextView tvLecturerRelease;

    @NonNull
    public final TextView tvName;

    private FragmentLecturerStoreItemBinding(@NonNull CardView rootView,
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
    public static FragmentLecturerStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLecturerStoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the layout's own root rather than the
        // parent. When attachToParent is true the root is added by hand, which throws a
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_lecturer_store_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLecturerStoreItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the first missing ID. The
        // views are checked in the order image_head, tv_lecturer_release, tv_name.
        missingId: {
            id = R.id.image_head;
            ImageView imageHead = rootView.findViewById(id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.tv_lecturer_release;
            TextView tvLecturerRelease = rootView.findViewById(id);
            if (tvLecturerRelease == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the supplied root is not a CardView, even when
            // all three children were found.
            return new FragmentLecturerStoreItemBinding((CardView) rootView, imageHead,
                    tvLecturerRelease, tvName);
        }
        // Turns the numeric ID into a resource name of the form package:id/tv_name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
