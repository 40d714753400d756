/*
 * Gives typed access to the ViewPager in the live-auth layout. inflate parses
 * R.layout.activity_live_auth without attaching it and adds the root to the parent only on
 * request. bind then looks up auth_viewpager under the root and wraps both in a new instance. If
 * the pager is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdarix.rendanheyi.R;

/** A class containing references to views of activity_live_auth.xml. */
public final class ActivityLiveAuthBinding implements ViewBinding {
	@NonNull private final LinearLayout rootView;

	/**
	 * Found by id anywhere beneath the root, not only among its direct children.
	 */
	@NonNull public final ViewPager authViewpager;

	private ActivityLiveAuthBinding(@NonNull LinearLayout rootView,
			@NonNull ViewPager authViewpager) {
		this.rootView = rootView;
		this.authViewpager = authViewpager;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityLiveAuthBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLiveAuthBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_live_auth, parent, false);
		// A caller asking to attach must pass a non-null parent, because addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLiveAuthBinding bind(@NonNull View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.auth_viewpager;
			ViewPager authViewpager = rootView.findViewById(id);
			if (authViewpager == null) {
				break missingId;
			}

			return new ActivityLiveAuthBinding((LinearLayout) rootView, authViewpager);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
