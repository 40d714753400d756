/*
 * Binds the course-edit layout: a ConstraintLayout root with a toolbar, edit texts, image views, a
 * custom IconLabelImageView and many TextViews. inflate parses R.layout.activity_live_course_edit
 * and delegates to bind. bind checks nineteen child ids in a fixed order and only then builds the
 * instance through the private constructor. If any lookup returns null, the remaining lookups are
 * skipped and a NullPointerException names the missing id.
 */
package com.galdarix.rendanheyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.IconLabelImageView;

public final class ActivityLiveCourseEditBinding implements ViewBinding {
	@NonNull private final ConstraintLayout rootView;

	/**
	 * Typed as a TextView, so only TextView methods are available on it.
	 */
	@NonNull public final TextView classSetSpinner;

	@NonNull public final EditText etClassDetail;

	@NonNull public final EditText etClassScheduleTitle;

	@NonNull public final EditText etCreator;

	@NonNull public final ImageView ivBack;

	/**
	 * Custom widget type; the generic findViewById assigns it directly, so a view of another class
	 * under iv_creator_icon would throw ClassCastException.
	 */
	@NonNull public final IconLabelImageView ivCreatorIcon;

	@NonNull public final ImageView ivThumb;

	/**
	 * This is the androidx Toolbar, not android.widget.Toolbar; the layout must use the matching
	 * class, or the assignment in bind fails with ClassCastException.
	 */
	@NonNull public final Toolbar toolBar;

	@NonNull public final TextView tvActionText;

	@NonNull public final TextView tvClassDetailFlag;

	@NonNull public final TextView tvClassDetailTextCount;

	@NonNull public final TextView tvClassSetFlag;

	@NonNull public final TextView tvClassTitleFlag;

	@NonNull public final TextView tvCreator;

	@NonNull public final TextView tvCreatorCount;

	@NonNull public final TextView tvTextCount;

	@NonNull public final TextView tvTitle;

	@NonNull public final TextView tvUploadThumbFlag;

	/**
	 * Typed as a plain View, so any widget class under v_last_one binds successfully.
	 */
	@NonNull public final View vLastOne;

	/**
	 * Private, so instances come only from bind, after all nineteen lookups have succeeded.
	 */
	private ActivityLiveCourseEditBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView classSetSpinner, @NonNull EditText etClassDetail,
			@NonNull EditText etClassScheduleTitle, @NonNull EditText etCreator,
			@NonNull ImageView ivBack, @NonNull IconLabelImageView ivCreatorIcon,
			@NonNull ImageView ivThumb, @NonNull Toolbar toolBar, @NonNull TextView tvActionText,
			@NonNull TextView tvClassDetailFlag, @NonNull TextView tvClassDetailTextCount,
			@NonNull TextView tvClassSetFlag, @NonNull TextView tvClassTitleFlag,
			@NonNull TextView tvCreator, @NonNull TextView tvCreatorCount,
			@NonNull TextView tvTextCount, @NonNull TextView tvTitle,
			@NonNull TextView tvUploadThumbFlag, @NonNull View vLastOne) {
		this.rootView = rootView;
		this.classSetSpinner = classSetSpinner;
		this.etClassDetail = etClassDetail;
		this.etClassScheduleTitle = etClassScheduleTitle;
		this.etCreator = etCreator;
		this.ivBack = ivBack;
		this.ivCreatorIcon = ivCreatorIcon;
		this.ivThumb = ivThumb;
		this.toolBar = toolBar;
		this.tvActionText = tvActionText;
		this.tvClassDetailFlag = tvClassDetailFlag;
		this.tvClassDetailTextCount = tvClassDetailTextCount;
		this.tvClassSetFlag = tvClassSetFlag;
		this.tvClassTitleFlag = tvClassTitleFlag;
		this.tvCreator = tvCreator;
		this.tvCreatorCount = tvCreatorCount;
		this.tvTextCount = tvTextCount;
		this.tvTitle = tvTitle;
		this.tvUploadThumbFlag = tvUploadThumbFlag;
		this.vLastOne = vLastOne;
	}

	/**
	 * Returns the ConstraintLayout passed to the constructor, narrowing ViewBinding's View return
	 * type.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityLiveCourseEditBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses a null parent, so layout attributes on the root that need a parent's LayoutParams
		// are dropped.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLiveCourseEditBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// A given parent only informs the root's LayoutParams here; adding the root is done
		// separately, so attachToParent alone controls attachment.
		View root = inflater.inflate(R.layout.activity_live_course_edit, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityLiveCourseEditBinding bind(@NonNull View rootView) {
		// Each lookup records its id so a missing view can be reported by name.
		int id;
		missingId: {
			id = R.id.class_set_spinner;
			// A lookup may match a descendant at any depth; when two views share an id,
			// findViewById returns the first one it meets in its traversal.
			TextView classSetSpinner = rootView.findViewById(id);
			if (classSetSpinner == null) {
				break missingId;
			}

			id = R.id.et_class_detail;
			EditText etClassDetail = rootView.findViewById(id);
			if (etClassDetail == null) {
				break missingId;
			}

			id = R.id.et_class_schedule_title;
			EditText etClassScheduleTitle = rootView.findViewById(id);
			if (etClassScheduleTitle == null) {
				break missingId;
			}

			id = R.id.et_creator;
			EditText etCreator = rootView.findViewById(id);
			if (etCreator == null) {
				break missingId;
			}

			// iv_back is the same id resource used by other bindings, but findViewById searches
			// only beneath this root, so views in other layouts do not interfere.
			id = R.id.iv_back;
			ImageView ivBack = rootView.findViewById(id);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.iv_creator_icon;
			IconLabelImageView ivCreatorIcon = rootView.findViewById(id);
			if (ivCreatorIcon == null) {
				break missingId;
			}

			id = R.id.iv_thumb;
			ImageView ivThumb = rootView.findViewById(id);
			if (ivThumb == null) {
				break missingId;
			}

			id = R.id.tool_bar;
			Toolbar toolBar = rootView.findViewById(id);
			if (toolBar == null) {
				break missingId;
			}

			id = R.id.tv_actionText;
			TextView tvActionText = rootView.findViewById(id);
			if (tvActionText == null) {
				break missingId;
			}

			id = R.id.tv_class_detail_flag;
			TextView tvClassDetailFlag = rootView.findViewById(id);
			if (tvClassDetailFlag == null) {
				break missingId;
			}

			id = R.id.tv_class_detail_text_count;
			TextView tvClassDetailTextCount = rootView.findViewById(id);
			if (tvClassDetailTextCount == null) {
				break missingId;
			}

			id = R.id.tv_class_set_flag;
			TextView tvClassSetFlag = rootView.findViewById(id);
			if (tvClassSetFlag == null) {
				break missingId;
			}

			id = R.id.tv_class_title_flag;
			TextView tvClassTitleFlag = rootView.findViewById(id);
			if (tvClassTitleFlag == null) {
				break missingId;
			}

			id = R.id.tv_creator;
			TextView tvCreator = rootView.findViewById(id);
			if (tvCreator == null) {
				break missingId;
			}

			id = R.id.tv_creator_count;
			TextView tvCreatorCount = rootView.findViewById(id);
			if (tvCreatorCount == null) {
				break missingId;
			}

			id = R.id.tv_text_count;
			TextView tvTextCount = rootView.findViewById(id);
			if (tvTextCount == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = rootView.findViewById(id);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.tv_upload_thumb_flag;
			TextView tvUploadThumbFlag = rootView.findViewById(id);
			if (tvUploadThumbFlag == null) {
				break missingId;
			}

			id = R.id.v_last_one;
			View vLastOne = rootView.findViewById(id);
			if (vLastOne == null) {
				break missingId;
			}

			// The root is cast only here, after every lookup; a root that is not a
			// ConstraintLayout throws ClassCastException rather than the missing-view exception.
			return new ActivityLiveCourseEditBinding((ConstraintLayout) rootView, classSetSpinner,
					etClassDetail, etClassScheduleTitle, etCreator, ivBack, ivCreatorIcon, ivThumb,
					toolBar, tvActionText, tvClassDetailFlag, tvClassDetailTextCount, tvClassSetFlag,
					tvClassTitleFlag, tvCreator, tvCreatorCount, tvTextCount, tvTitle,
					tvUploadThumbFlag, vLastOne);
		}
		// Example: if tool_bar is missing, the seven earlier lookups succeed and id is
		// R.id.tool_bar at the break, so the message ends with that id's resource name; the eleven
		// later lookups never run.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
