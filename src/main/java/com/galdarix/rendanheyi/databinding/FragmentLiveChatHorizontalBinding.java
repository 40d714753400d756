/*
 * Binds the horizontal live chat layout: a ConstraintLayout containing a chat RecyclerView, an
 * input EditText, a send TextView, a ShadowCardView input container and a Barrier. Inflation and
 * direct binding both go through bind. It resolves the five children in a fixed order and throws
 * on the first one missing, so a returned binding has every field set.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.zhk.shadowcardview.ShadowCardView;

public final class FragmentLiveChatHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final RecyclerView chatHorizontalRv;

    @NonNull
    public final EditText chatInputEt;

    @NonNull
    public final TextView chatSendBtn;

    @NonNull
    public final ShadowCardView inputLayout;

    private FragmentLiveChatHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull RecyclerView chatHorizontalRv,
            @NonNull EditText chatInputEt, @NonNull TextView chatSendBtn,
            @NonNull ShadowCardView inputLayout) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.chatHorizontalRv = chatHorizontalRv;
        this.chatInputEt = chatInputEt;
        this.chatSendBtn = chatSendBtn;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveChatHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveChatHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own top view. The optional manual
        // addView below needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_live_chat_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveChatHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run barrier, chat_horizontal_rv, chat_input_et, chat_send_btn, input_layout. id
        // is updated before each, so after a break it names the first missing view and the later
        // ones are never searched.
        missingId: {
            id = R.id.barrier;
            // The Barrier is found by ID like any other view, so a layout without it fails the
            // whole bind.
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.chat_horizontal_rv;
            RecyclerView chatHorizontalRv = rootView.findViewById(id);
            if (chatHorizontalRv == null) {
                break missingId;
            }

            id = R.id.chat_input_et;
            EditText chatInputEt = rootView.findViewById(id);
            if (chatInputEt == null) {
                break missingId;
            }

            id = R.id.chat_send_btn;
            TextView chatSendBtn = rootView.findViewById(id);
            if (chatSendBtn == null) {
                break missingId;
            }

            id = R.id.input_layout;
            ShadowCardView inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentLiveChatHorizontalBinding((ConstraintLayout) rootView, barrier,
                    chatHorizontalRv, chatInputEt, chatSendBtn, inputLayout);
        }
        // For example, if only chat_send_btn were absent, the message would end with its resource
        // name in package:id/chat_send_btn form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
