/*
 * Wraps the launcher layout, whose only recorded view is its LinearLayout root: inflate parses
 * R.layout.activity_launcher, adds it to a parent only on request, and bind casts the root into a
 * new instance.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;

public final class ActivityLauncherBinding implements ViewBinding {
	@NonNull private final LinearLayout rootView;

	private ActivityLauncherBinding(@NonNull LinearLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_launcher, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLauncherBinding bind(@NonNull View rootView) {
		// With no child views to look up, a null root is the only failure reported by name; a root
		// of any other class fails the cast below with ClassCastException.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		return new ActivityLauncherBinding((LinearLayout) rootView);
	}
}
