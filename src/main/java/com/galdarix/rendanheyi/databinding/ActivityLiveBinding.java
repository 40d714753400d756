/*
 * Binds the live-playback layout: a ConstraintLayout root holding a payment button, a password
 * frame and field, a loading spinner, a tab strip, a video player and a pager. inflate parses
 * R.layout.activity_live and passes the root to bind. bind looks up ten children in a fixed order,
 * stops at the first missing one and throws a NullPointerException naming its id. The root is
 * stored twice, privately for getRoot and publicly as rootView, and both fields refer to the same
 * object.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;

public final class ActivityLiveBinding implements ViewBinding {
	/**
	 * The trailing underscore keeps this field apart from the public rootView below; getRoot
	 * returns this one.
	 */
	@NonNull private final ConstraintLayout rootView_;

	@NonNull public final Button btnGoPay;

	@NonNull public final ImageView editCourseImg;

	@NonNull public final EditText etPwd;

	@NonNull public final ImageView ivBack;

	@NonNull public final ImageView ivSharedBtn;

	@NonNull public final FrameLayout passwordFrame;
	
	@NonNull public final ProgressBar prepareLoading;

	/**
	 * Same object as rootView_, exposed publicly; it is set from the cast made in bind.
	 */
	@NonNull public final ConstraintLayout rootView;

	@NonNull public final SlidingTabLayout tabLayout;

	@NonNull public final AliyunVodPlayerView videoView;

	@NonNull public final ViewPager viewPager;

	/**
	 * Takes the root twice, as rootView and rootView2; bind passes the same view for both.
	 */
	private ActivityLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoPay,
			@NonNull ImageView editCourseImg, @NonNull EditText etPwd, @NonNull ImageView ivBack,
			@NonNull ImageView ivSharedBtn, @NonNull FrameLayout passwordFrame, @NonNull ProgressBar prepareLoading,
			@NonNull ConstraintLayout rootView2, @NonNull SlidingTabLayout tabLayout,
			@NonNull AliyunVodPlayerView videoView, @NonNull ViewPager viewPager) {
		this.rootView_ = rootView;
		this.btnGoPay = btnGoPay;
		this.editCourseImg = editCourseImg;
		this.etPwd = etPwd;
		this.ivBack = ivBack;
		this.ivSharedBtn = ivSharedBtn;
		this.passwordFrame = passwordFrame;
		this.prepareLoading = prepareLoading;
		this.rootView = rootView2;
		this.tabLayout = tabLayout;
		this.videoView = videoView;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView_;
	}

	@NonNull
	public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_live, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLiveBinding bind(@NonNull View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.btn_go_pay;
			Button btnGoPay = rootView.findViewById(id);
			if (btnGoPay == null) {
				break missingId;
			}

			id = R.id.edit_course_img;
			ImageView editCourseImg = rootView.findViewById(id);
			if (editCourseImg == null) {
				break missingId;
			}

			id = R.id.et_pwd;
			EditText etPwd = rootView.findViewById(id);
			if (etPwd == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = rootView.findViewById(id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.iv_shared_btn;
			ImageView ivSharedBtn = rootView.findViewById(id);
			if (ivSharedBtn == null) {
				break missingId;
			}

			id = R.id.password_frame;
			FrameLayout passwordFrame = rootView.findViewById(id);
			if (passwordFrame == null) {
				break missingId;
			}
			
			id = R.id.prepare_loading;
			ProgressBar prepareLoading = rootView.findViewById(id);
			if (prepareLoading == null) {
				break missingId;
			}

			// This cast runs between the prepare_loading and tab_layout lookups, so a root that is
			// not a ConstraintLayout throws ClassCastException before tab_layout, video_view and
			// view_pager are searched.
			ConstraintLayout rootView2 = (ConstraintLayout) rootView;

			id = R.id.tab_layout;
			SlidingTabLayout tabLayout = rootView.findViewById(id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.video_view;
			// findViewById is generic, so the custom player type is assigned without an explicit
			// cast; a view of another class under this id would throw ClassCastException on
			// assignment.
			AliyunVodPlayerView videoView = rootView.findViewById(id);
			if (videoView == null) {
				break missingId;
			}

			id = R.id.view_pager;
			ViewPager viewPager = rootView.findViewById(id);
			if (viewPager == null) {
				break missingId;
			}

			return new ActivityLiveBinding((ConstraintLayout) rootView, btnGoPay, editCourseImg,
					etPwd, ivBack, ivSharedBtn, passwordFrame, prepareLoading, rootView2, tabLayout, videoView, viewPager);
		}
		// Only the first missing id is reported: if both et_pwd and view_pager are absent, the
		// message names et_pwd.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
