/*
 * Binds the vertical live-playback layout: a RelativeLayout root holding an edit image, a close
 * image, a custom AliyunVodPlayerView and a loading ProgressBar. inflate parses
 * R.layout.activity_live_vertical and delegates to bind. bind looks the four children up in order
 * and either wraps them with the root or throws a NullPointerException naming the first missing
 * id.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;

public final class ActivityLiveVerticalBinding implements ViewBinding {
	@NonNull private final RelativeLayout rootView;

	@NonNull public final ImageView editCourseImg;

	@NonNull public final ImageView icClose;

	/**
	 * Custom player type; the generic findViewById assigns it without an explicit cast, so a
	 * different class under player_view throws ClassCastException in bind.
	 */
	@NonNull public final AliyunVodPlayerView playerView;
	
	@NonNull public final ProgressBar prepareLoading;

	private ActivityLiveVerticalBinding(@NonNull RelativeLayout rootView,
			@NonNull ImageView editCourseImg, @NonNull ImageView icClose,
			@NonNull AliyunVodPlayerView playerView, @NonNull ProgressBar prepareLoading) {
		this.rootView = rootView;
		this.editCourseImg = editCourseImg;
		this.icClose = icClose;
		this.playerView = playerView;
		this.prepareLoading = prepareLoading;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityLiveVerticalBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLiveVerticalBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_live_vertical, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLiveVerticalBinding bind(@NonNull View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
		int id;
		missingId: {
			// edit_course_img and prepare_loading are the same id resources that
			// ActivityLiveBinding looks up, but each binding searches only beneath its own root.
			id = R.id.edit_course_img;
			ImageView editCourseImg = rootView.findViewById(id);
			if (editCourseImg == null) {
				break missingId;
			}

			id = R.id.ic_close;
			ImageView icClose = rootView.findViewById(id);
			if (icClose == null) {
				break missingId;
			}

			id = R.id.player_view;
			AliyunVodPlayerView playerView = rootView.findViewById(id);
			if (playerView == null) {
				break missingId;
			}

			id = R.id.prepare_loading;
			ProgressBar prepareLoading = rootView.findViewById(id);
			if (prepareLoading == null) {
				break missingId;
			}

			return new ActivityLiveVerticalBinding((RelativeLayout) rootView, editCourseImg,
					icClose, playerView, prepareLoading);
		}
		// Example: a layout lacking ic_close passes the edit_course_img lookup and breaks with id
		// set to R.id.ic_close, so the message names it; player_view and prepare_loading are never
		// checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
