/*
 * Binds the activity_customer layout, whose only required child is the RecyclerView customer_rv
 * under a RelativeLayout root. The inflate overloads build the tree and pass its root to bind.
 * bind finds customer_rv, throws with that resource name if it is absent, and otherwise wraps root
 * and list in a new instance.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityCustomerBinding implements ViewBinding {
    /**
     * Kept as RelativeLayout because bind casts the root to it; a layout whose top element is
     * another class fails that cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView customerRv;

    private ActivityCustomerBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView customerRv) {
        this.rootView = rootView;
        this.customerRv = customerRv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root comes back; attaching is then done
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.customer_rv;
            RecyclerView customerRv = (RecyclerView) rootView.findViewById(id);
            if (customerRv == null) {
                break missingId;
            }

            return new ActivityCustomerBinding((RelativeLayout) rootView, customerRv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
