/*
 * Binds the activity_edit_userinfo layout, a LinearLayout root, to five child views: two
 * ImageViews, an EditText and two TextViews. inflate produces the tree and hands its root to bind.
 * bind finds and casts each ID in order, throws on the first absent one, and otherwise builds the
 * instance through the private constructor.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityEditUserinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clearIv;

    /**
     * Typed TextView, so the edit_avatar_btn element may be a TextView or any subclass such as
     * Button.
     */
    @NonNull
    public final TextView editAvatarBtn;

    @NonNull
    public final EditText nicknameEt;

    @NonNull
    public final TextView saveBtn;

    /**
     * Plain ImageView here, whereas ActivityCreateLiveBinding casts its user_avatar_iv to
     * RCImageView; each layout's element must suit the cast in its own binding.
     */
    @NonNull
    public final ImageView userAvatarIv;

    private ActivityEditUserinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIv,
            @NonNull TextView editAvatarBtn, @NonNull EditText nicknameEt,
            @NonNull TextView saveBtn, @NonNull ImageView userAvatarIv) {
        this.rootView = rootView;
        this.clearIv = clearIv;
        this.editAvatarBtn = editAvatarBtn;
        this.nicknameEt = nicknameEt;
        this.saveBtn = saveBtn;
        this.userAvatarIv = userAvatarIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root is returned; attaching is done by hand and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditUserinfoBinding bind(@NonNull View rootView) {
        // Every required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed check breaks here to the throw below, with id set to the ID that was being
        // searched.
        missingId: {
            // With several views absent, the earliest in this order is reported: missing clear_iv
            // and save_btn give a message naming clear_iv.
            id = R.id.clear_iv;
            ImageView clearIv = (ImageView) rootView.findViewById(id);
            if (clearIv == null) {
                break missingId;
            }

            id = R.id.edit_avatar_btn;
            TextView editAvatarBtn = (TextView) rootView.findViewById(id);
            if (editAvatarBtn == null) {
                break missingId;
            }

            id = R.id.nickname_et;
            EditText nicknameEt = (EditText) rootView.findViewById(id);
            if (nicknameEt == null) {
                break missingId;
            }

            id = R.id.save_btn;
            TextView saveBtn = (TextView) rootView.findViewById(id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.user_avatar_iv;
            ImageView userAvatarIv = (ImageView) rootView.findViewById(id);
            if (userAvatarIv == null) {
                break missingId;
            }

            // Only reached after all five views were found; the root cast requires a LinearLayout
            // top element.
            return new ActivityEditUserinfoBinding((LinearLayout) rootView, clearIv, editAvatarBtn,
                    nicknameEt, saveBtn, userAvatarIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
