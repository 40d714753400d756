/*
 * Binds the password-entry layout: a LinearLayout root holding a top bar, a back image, a custom
 * PwdCodeLayout and a submit TextView. inflate parses R.layout.activity_live_pwd, attaches it only
 * on request, and passes the root to bind. bind finds the four children in order and builds the
 * instance, or throws a NullPointerException naming the first id it could not find.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.PwdCodeLayout;

public final class ActivityLivePwdBinding implements ViewBinding {
	@NonNull private final LinearLayout rootView;

	/**
	 * A custom PwdCodeLayout assigned from the generic findViewById; a view of another class under
	 * code_et makes bind throw ClassCastException.
	 */
	@NonNull public final PwdCodeLayout codeEt;

	@NonNull public final ImageView ivBack;

	@NonNull public final TextView submitBtn;

	@NonNull public final RelativeLayout topView;

	private ActivityLivePwdBinding(@NonNull LinearLayout rootView, @NonNull PwdCodeLayout codeEt,
			@NonNull ImageView ivBack, @NonNull TextView submitBtn,
			@NonNull RelativeLayout topView) {
		this.rootView = rootView;
		this.codeEt = codeEt;
		this.ivBack = ivBack;
		this.submitBtn = submitBtn;
		this.topView = topView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityLivePwdBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLivePwdBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_live_pwd, parent, false);
		if (attachToParent) {
			// Reached only when attachToParent is true; parent must then be non-null, or addView
			// throws NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLivePwdBinding bind(@NonNull View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.code_et;
			PwdCodeLayout codeEt = rootView.findViewById(id);
			if (codeEt == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = rootView.findViewById(id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.submit_btn;
			TextView submitBtn = rootView.findViewById(id);
			if (submitBtn == null) {
				break missingId;
			}

			id = R.id.top_view;
			RelativeLayout topView = rootView.findViewById(id);
			if (topView == null) {
				break missingId;
			}

			// topView is found beneath the root like the others; the root itself is cast to
			// LinearLayout only after all four lookups pass.
			return new ActivityLivePwdBinding((LinearLayout) rootView, codeEt, ivBack, submitBtn,
					topView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
