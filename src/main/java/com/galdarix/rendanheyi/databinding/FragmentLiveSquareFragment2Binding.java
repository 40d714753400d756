/*
 * Binds the second live square list layout, a SwipeRefreshLayout wrapping a RecyclerView. bind
 * looks up only square_list_rv by ID; swipeContent is the root view itself, so it and getRoot
 * refer to one object.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class FragmentLiveSquareFragment2Binding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView squareListRv;

    @NonNull
    public final SwipeRefreshLayout swipeContent;

    private FragmentLiveSquareFragment2Binding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView squareListRv, @NonNull SwipeRefreshLayout swipeContent) {
        this.rootView = rootView;
        this.squareListRv = squareListRv;
        this.swipeContent = swipeContent;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveSquareFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveSquareFragment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching by hand below keeps root as the layout's top
        // view. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_live_square_fragment2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveSquareFragment2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup; if it fails, id still holds square_list_rv and the message
            // below names it.
            id = R.id.square_list_rv;
            RecyclerView squareListRv = rootView.findViewById(id);
            if (squareListRv == null) {
                break missingId;
            }

            // The root itself is the swipe layout.
            SwipeRefreshLayout swipeContent = (SwipeRefreshLayout) rootView;

            // The earlier cast to SwipeRefreshLayout has already succeeded by this point, so this
            // cast cannot throw.
            return new FragmentLiveSquareFragment2Binding((SwipeRefreshLayout) rootView,
                    squareListRv, swipeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
