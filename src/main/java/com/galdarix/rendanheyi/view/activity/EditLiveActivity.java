/*
 * Edits a live broadcast's title, lecturer, intro, logo and cover, starting from the LiveBean
 * passed in the intent under KEY_DATA. setData fills the fields, falling back to the user's name,
 * the user's head image and a formatted default intro, and attaches counters with limits of 11, 30
 * and 350. Chosen images come back through PictureSelector and onActivityResult and are uploaded
 * by a UserInfoPresenter; uploadImageSuccess then writes the URL into the bean. Submitting checks
 * the three texts, copies them into the same bean, and posts it as JSON through a
 * Live2DetailPresenter; on success the bean is returned to the caller.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LiveViewerNumBean;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.StsInfoBean;
import com.galdarix.rendanheyi.contract.Live2DetailContract;
import com.galdarix.rendanheyi.contract.UserInfoContract;
import com.galdarix.rendanheyi.model.Live2DetailModel;
import com.galdarix.rendanheyi.model.UserInfoModel;
import com.galdarix.rendanheyi.presenter.Live2DetailPresenter;
import com.galdarix.rendanheyi.presenter.UserInfoPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements both presenters' view contracts so one screen receives callbacks from both;
 * CustomAdapt makes screen scaling use getSizeInDp and isBaseOnWidth.
 */
public class EditLiveActivity extends BaseActivity<Live2DetailPresenter> implements Live2DetailContract.View, UserInfoContract.View, CustomAdapt {

    @BindView(2131296790)
    ImageView ivBack;

    @BindView(R.id.live_name_et)
    EditText liveNameEt;

    @BindView(R.id.lecture_et)
    EditText lectureEt;

    @BindView(R.id.live_des_length_tv)
    TextView liveDesLengthTv;

    @BindView(R.id.logo_img)
    ImageView logoImg;

    @BindView(R.id.live_cover_img)
    ImageView liveCoverImg;

    @BindView(R.id.live_intro_et)
    EditText liveIntroEt;

    @BindView(R.id.live_name_length_tv)
    TextView liveNameLengthTv;
    @BindView(R.id.live_lecture_length_tv)
    TextView liveLectureLengthTv;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    @BindView(R.id.topview)
    RelativeLayout topView;

    /**
     * The same key is used to read the incoming LiveBean and to return the edited one in
     * updateLiveInfoSuccess.
     */
    public static final String KEY_DATA = "data";

    /**
     * onActivityResult uses these request codes to tell which picker returned.
     */
    public static final int REQUEST_LIVE_COVER = 0x2001;
    public static final int REQUEST_LIVE_LOGO = 0x2002;

    /**
     * Values for mUploadImgType; uploadImageSuccess reads it to choose between the logo and the
     * cover field.
     */
    public static final int UPLOAD_TYPE_LOGO = 0;
    public static final int UPLOAD_TYPE_IMG = 1;

    // 上传logo图
    private int mUploadImgType = UPLOAD_TYPE_LOGO;

    private UserInfoPresenter mUploadPresenter;
    /**
     * Edited in place by uploads and by submit, and it is the very object handed back to the
     * caller.
     */
    private LiveBean mCurLiveBean;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_edit_live;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setData reads this bean directly, so the caller has to put a LiveBean under KEY_DATA.
        mCurLiveBean = getIntent().getParcelableExtra(KEY_DATA);
        mPresenter = new Live2DetailPresenter(new Live2DetailModel(), this);
        mUploadPresenter = new UserInfoPresenter(new UserInfoModel(), this);
        mUploadPresenter.initOSS(CommonUtil.getToken());
        setData();
    }

    private void setData() {
        // An empty lecturer falls back to the logged-in user's name.
        if (TextUtils.isEmpty(mCurLiveBean.getLiveLecturer())) {
            lectureEt.setText(CommonUtil.getUserInfo().getUsername());
        } else {
            lectureEt.setText(mCurLiveBean.getLiveLecturer());
        }
        // The count is clamped to 11 for display and turns red at 11 or more; for example, a
        // 13-character lecturer shows "11/11" in red.
        int lectureCount = lectureEt.getText().toString().length();
        if (lectureCount >= 11) {
            liveLectureLengthTv.setTextColor(ColorUtils.getColor(R.color.red));
            lectureCount = 11;
        }
        liveLectureLengthTv.setText(lectureCount + "/11");

        String liveTitle = mCurLiveBean.getLiveTitle();
        liveNameEt.setText(liveTitle);
        // Same clamp at 30: a 32-character title shows "30/30" in red.
        int liveNameCount = liveTitle.length();
        if (liveNameCount >= 30) {
            liveNameLengthTv.setTextColor(ColorUtils.getColor(R.color.red));
            liveNameCount = 30;
        }
        liveNameLengthTv.setText(liveNameCount + "/30");
        String logoUrl = mCurLiveBean.getLiveLogoImg();
        // The head-image fallback is only displayed; the bean's logo field stays empty unless a
        // new logo is uploaded.
        if (TextUtils.isEmpty(logoUrl)) {
            logoUrl = CommonUtil.getUserInfo().getHeadImg();
        }

        Glide.with(this).load(logoUrl).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.ic_mine_default_head).error(R.drawable.ic_mine_default_head)).into(logoImg);
        Glide.with(this).load(mCurLiveBean.getLiveImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(14))).centerCrop().placeholder(R.drawable.ic_upload_live_cover_default).error(R.drawable.ic_upload_live_cover_default)).into(liveCoverImg);
        // The formatted default is kept in a local so that the focus listener can compare the
        // field against it.
        String defaultDes = String.format(getResources().getString(R.string.live_des_default), mCurLiveBean.getLiveTitle());
        if (TextUtils.isEmpty(mCurLiveBean.getLiveDescription())) {
            liveIntroEt.setText(defaultDes);

        } else {
            liveIntroEt.setText(mCurLiveBean.getLiveDescription());
        }
        // This counter is not clamped: a 400-character intro shows "400/350" in red.
        int desLength = liveIntroEt.getText().toString().length();
        if (desLength >= 350) {
            liveDesLengthTv.setTextColor(ColorUtils.getColor(R.color.red));
        }
        liveDesLengthTv.setText(desLength + "/350");
        liveIntroEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus empties the intro field while it still shows the default text.
                if (hasFocus && defaultDes.equals(liveIntroEt.getText().toString())) {
                    liveIntroEt.setText("");
                }
            }
        });

        liveNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After loading, the colour is red only when the length equals 30 and color99
                // otherwise, and the count is shown unclamped.
                int nameCount = s.toString().length();
                if (nameCount == 30) {
                    liveNameLengthTv.setTextColor(ColorUtils.getColor(R.color.red));
                } else {
                    liveNameLengthTv.setTextColor(ColorUtils.getColor(R.color.color99));
                }
                liveNameLengthTv.setText(nameCount + "/30");
            }
        });
        lectureEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the lecturer, with a limit of 11.
                int nameCount = s.toString().length();
                if (nameCount == 11) {
                    liveLectureLengthTv.setTextColor(ColorUtils.getColor(R.color.red));
                } else {
                    liveLectureLengthTv.setTextColor(ColorUtils.getColor(R.color.color99));
                }
                liveLectureLengthTv.setText(nameCount + "/11");
            }
        });

        liveIntroEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule for the intro, with a limit of 350; clearing the default text on focus
                // also fires this and shows "0/350".
                int naneDesCount = s.toString().length();
                if (naneDesCount == 350) {
                    liveDesLengthTv.setTextColor(ColorUtils.getColor(R.color.red));
                } else {
                    liveDesLengthTv.setTextColor(ColorUtils.getColor(R.color.color99));
                }
                liveDesLengthTv.setText(naneDesCount + "/350");
            }
        });
    }

    /**
     * Because isBaseOnWidth returns false, the screen is scaled as if its height were 667dp.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 按指定比例裁剪选择直播封面图
     */
    private void openGalleryWithAspect(final int x, final int y) {
        // If permission is denied, the picker does not open; once it is granted, one image is
        // picked, compressed and cropped to x:y, and the result comes back with
        // REQUEST_LIVE_COVER.
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                PictureSelector.create(EditLiveActivity.this).openGallery(PictureMimeType.ofImage()).compress(true)
                        .enableCrop(true)
                        .maxSelectNum(1)
                        .withAspectRatio(x, y)
                        .forResult(REQUEST_LIVE_COVER);
            }

            @Override
            public void onDenied() {

            }
        }).request();

    }

    /**
     * 圆形裁剪选择直播logo图
     */
    private void openCallery() {
        // Same flow as the cover picker, but with a circular crop overlay and no fixed aspect
        // ratio, answering with REQUEST_LIVE_LOGO.
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                PictureSelector.create(EditLiveActivity.this).openGallery(PictureMimeType.ofImage()).compress(true)
                        .enableCrop(true)
                        .circleDimmedLayer(true)
                        .maxSelectNum(1)
                        .forResult(REQUEST_LIVE_LOGO);
            }

            @Override
            public void onDenied() {

            }
        }).request();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the bean and both images unchanged.
        if (requestCode == REQUEST_LIVE_LOGO && resultCode == RESULT_OK) {
            // The type is set before the upload starts because uploadImageSuccess reads it when
            // its callback runs.
            mUploadImgType = UPLOAD_TYPE_LOGO;
            List<LocalMedia> previewFile = PictureSelector.obtainMultipleResult(data);
            // Only the first file is used, which matches maxSelectNum(1); the compressed file is
            // uploaded under "live/" and also shown locally, whether or not the upload succeeds.
            mUploadPresenter.uploadImage("api-ailive", "live/", previewFile.get(0).getCompressPath());
            Glide.with(EditLiveActivity.this).load(previewFile.get(0).getCompressPath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(logoImg);

        } else if (requestCode == REQUEST_LIVE_COVER && resultCode == RESULT_OK) {
            List<LocalMedia> previewFile = PictureSelector.obtainMultipleResult(data);
            mUploadImgType = UPLOAD_TYPE_IMG;
            mUploadPresenter.uploadImage("api-ailive", "live/", previewFile.get(0).getCompressPath());
            Glide.with(EditLiveActivity.this).load(previewFile.get(0).getCompressPath()).apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(14)))).into(liveCoverImg);

        }
    }

    @OnClick({2131296790, R.id.logo_img, R.id.live_cover_img, 2131297366})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes without setResult, so the caller receives no edited bean.
            case 2131296790:
                finish();
                break;
            case R.id.logo_img: // 直播logo
                openCallery();
                break;
            case R.id.live_cover_img: // 直播图片
                openGalleryWithAspect(16, 9);
                break;
            // Checks name, lecturer and intro in that order; the first empty one shows a toast and
            // stops the submit.
            case 2131297366:
                if (TextUtils.isEmpty(liveNameEt.getText().toString())) {
                    ToastUtils.showShort("请输入直播名称");
                    return;
                }

                if (TextUtils.isEmpty(lectureEt.getText().toString())) {
                    ToastUtils.showShort("请输入主办方/主讲人");
                    return;
                }

                if (TextUtils.isEmpty(liveIntroEt.getText().toString())) {
                    ToastUtils.showShort("请输入直播简介");
                    return;
                }

                // Texts reach the bean only after every check passes; any uploaded logo or cover
                // URL is already on it from uploadImageSuccess.
                mCurLiveBean.setLiveTitle(liveNameEt.getText().toString());
                mCurLiveBean.setLiveLecturer(lectureEt.getText().toString());
                mCurLiveBean.setLiveDescription(liveIntroEt.getText().toString());

                // The whole bean is serialized with Gson and sent as a UTF-8 JSON body.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.toJson(mCurLiveBean));
                mPresenter.updateLiveInfo(body);
                break;
            default:
                break;
        }
    }

    /**
     * Of the contract callbacks, this screen gives bodies only to updateLiveInfoSuccess and
     * uploadImageSuccess; the rest are empty.
     */
    @Override
    public void getLiveDetailSuccess(CourseDetailResult bean) {

    }

    @Override
    public void getLiveDetailFailed() {

    }

    @Override
    public void endLiveSuccess() {

    }

    @Override
    public void updateLiveInfoSuccess(ResponseBean bean) {
        ToastUtils.showShort("提交成功");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The returned bean is the locally edited one, not data read from the response.
        bundle.putParcelable(KEY_DATA,mCurLiveBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateLivePwd(ResponseBean bean) {

    }

    @Override
    public void updateStsInfo(StsInfoBean data) {

    }

    @Override
    public void uupdateUserInfoSuccess(LoginResultBean bean) {

    }

    @Override
    public void initOssSuccess() {

    }

    /**
     * Stores the full URL by prefixing the object name. Which field gets it depends on
     * mUploadImgType when the callback runs. The prefix is the setting "rendanheyi.media.url" (a
     * system property) when set.
     */
    @Override
    public void uploadImageSuccess(String objectName, String path) {
        Log.d("GH", "name" + objectName);
        // Any other type value leaves the bean unchanged.
        if (mUploadImgType == UPLOAD_TYPE_LOGO) {
            mCurLiveBean.setLiveLogoImg(System.getProperty("rendanheyi.media.url", "https://media-bucket.oss.example/") + objectName);
        } else if (mUploadImgType == UPLOAD_TYPE_IMG) {
            mCurLiveBean.setLiveImg(System.getProperty("rendanheyi.media.url", "https://media-bucket.oss.example/") + objectName);
        }
    }

    /**
     * A failed upload is ignored, so the local preview remains while the bean keeps its earlier
     * URL.
     */
    @Override
    public void uploadFailed(String path, ClientException clientExcepion, ServiceException serviceException) {

    }

    @Override
    public void onPlayCourseDetail(CourseDetailResult bean) {

    }

    @Override
    public void onPlayCourseFailed() {

    }

    @Override
    public void updateViewerNum(LiveViewerNumBean bean) {

    }

    @Override
    public void updateCourseDetail(CourseDetailResult bean) {

    }

    @Override
    public void updateCourseDetailFailed() {

    }

    @Override
    public void updateCourseStatusDetail(CourseDetailResult bean) {

    }
}
