/*
 * Holds typed references to the views of the telephone-number input layout, so callers need no
 * casts or repeated lookups. Either inflate overload parses R.layout.activity_input_telnum,
 * attaches it to a parent only on request, and hands the root to bind. bind finds seven required
 * children by id in a fixed order and passes them, with the root, to the private constructor. A
 * missing child stops binding with a NullPointerException naming its resource id, so a constructed
 * binding has every field set.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

/** A class containing references to views of activity_input_telnum.xml. */
public final class ActivityInputTelnumBinding implements ViewBinding {
	/**
	 * Root of the inflated layout; it is returned by getRoot and not exposed as a public field.
	 */
	@NonNull private final LinearLayout rootView;

	@NonNull public final ImageView clearIv;

	@NonNull public final TextView nextBtn;

	@NonNull public final TextView nicknameTv;

	@NonNull public final TextView phoneLoginTv;

	@NonNull public final EditText telEdit;

	@NonNull public final ImageView wechatAvatarImg;

	@NonNull public final RelativeLayout wechatLoginRl;

	private ActivityInputTelnumBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIv,
			@NonNull TextView nextBtn, @NonNull TextView nicknameTv, @NonNull TextView phoneLoginTv,
			@NonNull EditText telEdit, @NonNull ImageView wechatAvatarImg, @NonNull RelativeLayout wechatLoginRl) {
		this.rootView = rootView;
		this.clearIv = clearIv;
		this.nextBtn = nextBtn;
		this.nicknameTv = nicknameTv;
		this.phoneLoginTv = phoneLoginTv;
		this.telEdit = telEdit;
		this.wechatAvatarImg = wechatAvatarImg;
		this.wechatLoginRl = wechatLoginRl;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityInputTelnumBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent, so the root's layout attributes are not resolved against any
		// container's LayoutParams.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityInputTelnumBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here: a given parent only supplies LayoutParams, and
		// attaching is done separately below. Passing attachToParent true with a null parent fails
		// on addView.
		View root = inflater.inflate(R.layout.activity_input_telnum, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityInputTelnumBinding bind(@NonNull View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.clear_iv;
			ImageView clearIv = rootView.findViewById(id);
			if (clearIv == null) {
				break missingId;
			}

			id = R.id.next_btn;
			TextView nextBtn = rootView.findViewById(id);
			if (nextBtn == null) {
				break missingId;
			}

			id = R.id.nickname_tv;
			TextView nicknameTv = rootView.findViewById(id);
			if (nicknameTv == null) {
				break missingId;
			}

			id = R.id.phone_login_tv;
			TextView phoneLoginTv = rootView.findViewById(id);
			if (phoneLoginTv == null) {
				break missingId;
			}

			id = R.id.tel_edit;
			EditText telEdit = rootView.findViewById(id);
			if (telEdit == null) {
				break missingId;
			}

			id = R.id.wechat_avatar_img;
			ImageView wechatAvatarImg = rootView.findViewById(id);
			if (wechatAvatarImg == null) {
				break missingId;
			}

			id = R.id.wechat_login_rl;
			RelativeLayout wechatLoginRl = rootView.findViewById(id);
			if (wechatLoginRl == null) {
				break missingId;
			}

			// The root is cast only after all seven lookups succeed; a root that is not a
			// LinearLayout throws ClassCastException here instead of the missing-view exception.
			return new ActivityInputTelnumBinding((LinearLayout) rootView, clearIv, nextBtn,
					nicknameTv, phoneLoginTv, telEdit, wechatAvatarImg, wechatLoginRl);
		}
		// Example: if tel_edit is absent, id still holds R.id.tel_edit at the break, so the
		// message ends with that entry's full resource name, and the lookups after it never run.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
