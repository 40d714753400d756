/*
 * Binds the alivc_check_list_item layout: a LinearLayout root holding two TextViews. Unlike the
 * other bindings, one exposed field, bottomDialogListItem, is the root view itself rather than a
 * child found by ID. bind therefore looks up only the two TextViews and throws
 * NullPointerException naming the first one missing. inflate inflates the layout and hands the
 * root to bind.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

/**
 * A view binding class for the layout:
 * alivc_check_list_item.xml
 * <p>
 * Note: This class is a generated view binding class. Do not modify!
 */
public final class AlivcCheckListItemBinding implements ViewBinding {
    /**
     * Refers to the same object as bottomDialogListItem; both come from the single rootView passed
     * to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root itself, so it needs no lookup or null check; changing it also changes what getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout bottomDialogListItem;

    @NonNull
    public final TextView bottomDialogListItemType;

    @NonNull
    public final TextView bottomDialogListItemValue;

    /**
     * Receives the root twice, once as rootView and once as bottomDialogListItem.
     */
    private AlivcCheckListItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomDialogListItem,
            @NonNull TextView bottomDialogListItemType,
            @NonNull TextView bottomDialogListItemValue) {
        this.rootView = rootView;
        this.bottomDialogListItem = bottomDialogListItem;
        this.bottomDialogListItemType = bottomDialogListItemType;
        this.bottomDialogListItemValue = bottomDialogListItemValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlivcCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static AlivcCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alivc_check_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcCheckListItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Taken directly from rootView, which is non-null by contract, so no lookup or break
            // is needed; the cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            LinearLayout bottomDialogListItem = (LinearLayout) rootView;

            // id is first assigned here, before any break, so every path to the error code below
            // has a defined id.
            id = R.id.bottom_dialog_list_item_type;
            TextView bottomDialogListItemType = rootView.findViewById(id);
            if (bottomDialogListItemType == null) {
                break missingId;
            }

            id = R.id.bottom_dialog_list_item_value;
            TextView bottomDialogListItemValue = rootView.findViewById(id);
            if (bottomDialogListItemValue == null) {
                break missingId;
            }

            // rootView and bottomDialogListItem are the same object passed in both positions.
            return new AlivcCheckListItemBinding((LinearLayout) rootView, bottomDialogListItem,
                    bottomDialogListItemType, bottomDialogListItemValue);
        }
        // getResourceName gives the package:id/name form of the missing TextView's ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
