/*
 * Loads the passed LiveBean into three length-counted text fields and two Glide images, then asks
 * the presenter for the series list so the chooser and spinner can show series names. A picked
 * image is shown locally at once and handed to the presenter for upload; the presenter reports the
 * resulting URL through uploadCoverSuccess or uploadLogoSuccess, and save later reads those
 * fields. initOSS runs in initData, before any image can be picked. After save validates the form,
 * doSubmit builds a JSON body for editLive, and editLiveCourseSuccess sets the result and closes
 * the screen.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.QuerySeriesResult;
import com.galdarix.rendanheyi.contract.LiveCourseEditContract;
import com.galdarix.rendanheyi.databinding.ActivityLiveCourseEditBinding;
import com.galdarix.rendanheyi.model.LiveCourseEditModel;
import com.galdarix.rendanheyi.presenter.LiveCourseEditPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Edits a live course (extra "data", a LiveBean): title, series, description, creator, cover
 * (iv_thumb) and creator logo (iv_creator_icon). Picked images are uploaded to OSS at once; saving
 * (tv_actionText) sends the course with PUT api/live/updateLiveInfo and ends with RESULT_OK, on
 * which the caller reloads the course.
 */
public class LiveCourseEditActivity extends BaseActivity<LiveCourseEditPresenter> implements LiveCourseEditContract.View {

    private static final String EXTRA_DATA = "data";
    /**
     * Request codes for PictureSelector; onActivityResult checks them to tell a cover pick from a
     * logo pick.
     */
    private static final int REQUEST_COVER_IMG = 256;
    private static final int REQUEST_ICON_IMG = 257;
    /**
     * Maximum lengths that watchCount enforces on the title, description and creator fields.
     */
    private static final int TITLE_MAX = 30;
    private static final int DETAIL_MAX = 350;
    private static final int CREATOR_MAX = 11;

    private ActivityLiveCourseEditBinding mBinding;
    private LiveBean mLiveBean;
    /**
     * Filled only by updateSeriesList; the chooser dialog lists these in order, so a dialog index
     * maps straight back to an entry.
     */
    private final List<QuerySeriesResult.DataBean> mSeriesList = new ArrayList<>();
    // Series id as sent; starts as the course's own.
    private String mSeriesId;
    // URLs of newly uploaded images; null keeps the course's current image.
    private String mCoverUrl;
    private String mLogoUrl;

    /**
     * The LiveBean put here is read back with getParcelableExtra in initData under the same key.
     */
    public static Intent getCallingIntent(Context context, LiveBean liveBean) {
        Intent intent = new Intent(context, LiveCourseEditActivity.class);
        intent.putExtra(EXTRA_DATA, liveBean);
        return intent;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        // The binding sets the content in initData.
        return 0;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The content must be set before any binding view is touched below.
        mBinding = ActivityLiveCourseEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The presenter has to exist before initOSS, querySeries and any upload or edit call.
        mPresenter = new LiveCourseEditPresenter(new LiveCourseEditModel(), this);
        mPresenter.initOSS();
        mLiveBean = getIntent().getParcelableExtra(EXTRA_DATA);

        mBinding.tvTitle.setText("编辑课程");
        mBinding.tvActionText.setText("保存");
        // The watchers are added before the fields are prefilled, so prefilled text updates its
        // count and is cut to the limit: a 40-character title becomes 30 and shows "30/30".
        watchCount(mBinding.etClassScheduleTitle, mBinding.tvTextCount, TITLE_MAX);
        watchCount(mBinding.etClassDetail, mBinding.tvClassDetailTextCount, DETAIL_MAX);
        watchCount(mBinding.etCreator, mBinding.tvCreatorCount, CREATOR_MAX);

        // With no LiveBean the fields stay empty and save refuses with a toast.
        if (mLiveBean != null) {
            mBinding.etClassScheduleTitle.setText(mLiveBean.getLiveTitle());
            mBinding.etClassDetail.setText(mLiveBean.getLiveDescription());
            mBinding.etCreator.setText(mLiveBean.getLiveLecturer());
            mSeriesId = mLiveBean.getLiveSeries();
            Glide.with(this).load(mLiveBean.getLiveImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.live_item_radius)))
                            .placeholder(R.drawable.ic_course_default_cover)
                            .error(R.drawable.ic_course_default_cover))
                    .into(mBinding.ivThumb);
            Glide.with(this).load(mLiveBean.getLiveLogoImg())
                    .apply(RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.ic_default_avatar)
                            .error(R.drawable.ic_default_avatar))
                    .into(mBinding.ivCreatorIcon);
        }
        // A placeholder only; updateSeriesList replaces it with the course's series title once the
        // list arrives and an id matches.
        mBinding.classSetSpinner.setText("请选择系列课");

        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.ivThumb.setOnClickListener(v -> openGallery(REQUEST_COVER_IMG));
        mBinding.ivCreatorIcon.setOnClickListener(v -> openGallery(REQUEST_ICON_IMG));
        mBinding.classSetSpinner.setOnClickListener(v -> showSeriesChooser());
        mBinding.tvActionText.setOnClickListener(v -> save());
        // The series list arrives asynchronously through updateSeriesList; until then the chooser
        // reports that there are no series.
        mPresenter.querySeries();
    }

    /**
     * Shows "length/max" under a field and keeps the text within max.
     */
    private static void watchCount(EditText editText, TextView countView, int max) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting the excess fires afterTextChanged again with the shortened text, and
                // that second pass sets the count, so this pass returns.
                if (s.length() > max) {
                    s.delete(max, s.length());
                    return;
                }
                countView.setText(s.length() + "/" + max);
            }
        });
        // Initial count, shown before any text is entered.
        countView.setText("0/" + max);
    }

    private void showSeriesChooser() {
        if (mSeriesList.isEmpty()) {
            ToastUtils.showShort("暂无系列课");
            return;
        }
        String[] titles = new String[mSeriesList.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = mSeriesList.get(i).getLiveTitle();
        }
        new AlertDialog.Builder(this)
                .setTitle("选择系列课")
                .setItems(titles, (dialog, which) -> {
                    // which is the tapped row's index, valid in mSeriesList because titles was
                    // built from it in the same order.
                    QuerySeriesResult.DataBean series = mSeriesList.get(which);
                    // Kept as a string so updateSeriesList can compare it with the course's own
                    // liveSeries and doSubmit can send it unchanged.
                    mSeriesId = String.valueOf(series.getId());
                    mBinding.classSetSpinner.setText(series.getLiveTitle());
                })
                .show();
    }

    private void openGallery(int requestCode) {
        // Covers are cropped 16:9, logos 1:1.
        int x = requestCode == REQUEST_COVER_IMG ? 16 : 1;
        int y = requestCode == REQUEST_COVER_IMG ? 9 : 1;
        // Both permissions must be granted before the gallery opens; on denial nothing happens.
        PermissionUtils.permission("STORAGE", "CAMERA")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        PictureSelector.create(LiveCourseEditActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .compress(true)
                                .enableCrop(true)
                                .withAspectRatio(x, y)
                                .maxSelectNum(1)
                                .forResult(requestCode);
                    }

                    @Override
                    public void onDenied() {
                    }
                }).request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode != RESULT_OK || (requestCode != REQUEST_COVER_IMG && requestCode != REQUEST_ICON_IMG)) {
            return;
        }
        // maxSelectNum(1) leaves one result, and compress(true) makes its compressed path the file
        // to show and upload.
        String path = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
        if (requestCode == REQUEST_COVER_IMG) {
            Glide.with(this).load(new File(path))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.live_item_radius))))
                    .into(mBinding.ivThumb);
            // The cover path goes in the third argument with the fourth empty; the logo call below
            // swaps them. The image is already shown before the upload reports back.
            mPresenter.uploadFileToOSS("api-ailive", "live/", path, "");
        } else {
            Glide.with(this).load(new File(path)).apply(RequestOptions.circleCropTransform()).into(mBinding.ivCreatorIcon);
            mPresenter.uploadFileToOSS("api-ailive", "live/", "", path);
        }
    }

    /**
     * The title and the creator must be non-blank after trimming; the description may be empty.
     */
    private void save() {
        if (mLiveBean == null) {
            ToastUtils.showShort("获取课程信息失败");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etClassScheduleTitle.getText().toString().trim())) {
            ToastUtils.showShort("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(mBinding.etCreator.getText().toString().trim())) {
            ToastUtils.showShort("主办方/主讲人不能为空");
            return;
        }
        // The URLs stay null until their upload reports success, so saving before that keeps the
        // course's current image.
        doSubmit(mLogoUrl, mCoverUrl);
    }

    /**
     * Sends the edited course; a null logo or cover (not picked, or its upload has not reported
     * yet) keeps the course's current image.
     */
    @Override
    public void doSubmit(String logo, String cover) {
        // LinkedHashMap keeps the keys in insertion order in the JSON.
        Map<String, Object> course = new LinkedHashMap<>();
        course.put("id", mLiveBean.getId());
        // The title and lecturer are sent trimmed; the description is sent exactly as typed.
        course.put("liveTitle", mBinding.etClassScheduleTitle.getText().toString().trim());
        course.put("liveSeries", mSeriesId);
        course.put("liveDescription", mBinding.etClassDetail.getText().toString());
        course.put("liveLecturer", mBinding.etCreator.getText().toString().trim());
        // Example: no cover picked means cover is null, so the course's existing liveImg is sent
        // again.
        course.put("liveImg", TextUtils.isEmpty(cover) ? mLiveBean.getLiveImg() : cover);
        course.put("liveLogoImg", TextUtils.isEmpty(logo) ? mLiveBean.getLiveLogoImg() : logo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(course));
        mPresenter.editLive(body);
    }

    @Override
    public void updateSeriesList(List<? extends QuerySeriesResult.DataBean> data) {
        // The whole list is replaced, so a second response does not duplicate entries; a null
        // response leaves the list empty.
        mSeriesList.clear();
        if (data != null) {
            mSeriesList.addAll(data);
        }
        for (QuerySeriesResult.DataBean series : mSeriesList) {
            // Shows the title of the series whose id equals mSeriesId; with no match the
            // placeholder text stays.
            if (String.valueOf(series.getId()).equals(mSeriesId)) {
                mBinding.classSetSpinner.setText(series.getLiveTitle());
            }
        }
    }

    @Override
    public void editLiveCourseSuccess() {
        ToastUtils.showShort("修改成功");
        // RESULT_OK tells the caller the server accepted the edit.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadLogoSuccess(String logo) {
        // A later upload overwrites this, so the most recently reported logo is the one saved.
        mLogoUrl = logo;
    }

    @Override
    public void uploadCoverSuccess(String cover) {
        // Same for the cover: the last reported URL replaces any earlier one.
        mCoverUrl = cover;
    }
}
