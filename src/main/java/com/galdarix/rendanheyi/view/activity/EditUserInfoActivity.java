/*
 * Lets the user change the cached nickname and avatar and send them to the server. initData fills
 * the form from CommonUtil's cached user, builds the presenter and starts OSS setup with the login
 * token. Picking an avatar goes through a permission request, the gallery and onActivityResult,
 * then an upload whose success stores the OSS object name. Saving validates the nickname and
 * builds a JSON body that includes the object name only once an upload has succeeded. On success
 * the returned user is written into the cache and the screen closes. mAvatarPath and
 * mAvatarOssObjectName carry state between these callbacks.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.GuanHaiSts;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.UpdateUserInfoBean;
import com.galdarix.rendanheyi.contract.UserInfoContract;
import com.galdarix.rendanheyi.model.UserInfoModel;
import com.galdarix.rendanheyi.presenter.UserInfoPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditUserInfoActivity extends BaseActivity<UserInfoContract.Persenter> implements UserInfoContract.View {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.func_tv)
    TextView funcTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.user_avatar_iv)
    ImageView userAvatarIv;
    @BindView(R.id.edit_avatar_btn)
    TextView editAvatarBtn;
    @BindView(R.id.nickname_et)
    EditText nicknameEt;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.save_btn)
    TextView saveBtn;

    /**
     * Created in initData and emptied in onDestroy; uploadImageSuccess posts its UI work through
     * it.
     */
    private Handler mHandler;
    /**
     * Compressed local path of the last picked image, set in onActivityResult and read when
     * showing the uploaded avatar.
     */
    private String mAvatarPath;
    /**
     * Null until an upload succeeds. A failed later upload leaves the previous value in place, so
     * save sends whichever object last uploaded successfully.
     */
    private String mAvatarOssObjectName;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_edit_userinfo;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHandler = new Handler();

        LoginResultBean.DataBean dataBean = CommonUtil.getUserInfo();
        // The nickname is filled before the TextWatcher below is added, so this first setText does
        // not change clearIv's visibility.
        nicknameEt.setText(dataBean.getUsername());

        Glide.with(this)
                .load(dataBean.getHeadImg())
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.ic_default_avatar)
                        .error(R.drawable.ic_default_avatar))
                .into(userAvatarIv);

        // INVISIBLE rather than GONE keeps the clear icon's space in the layout, so the field does
        // not shift as text appears and disappears.
        nicknameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    clearIv.setVisibility(View.INVISIBLE);
                } else {
                    clearIv.setVisibility(View.VISIBLE);
                }
            }
        });

        //初始化OSS
        mPresenter = new UserInfoPresenter(new UserInfoModel(), this);
        // The presenter exists only from here on, so every click handler and upload callback
        // relies on initData having run. initOSS is called ahead of any uploadImage call, which
        // only happens after a picked image returns.
        mPresenter.initOSS(CommonUtil.getToken());
    }

    @OnClick({R.id.back_iv, R.id.clear_iv, R.id.edit_avatar_btn, R.id.save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.clear_iv:
                // Clearing the text fires the watcher, which hides the clear icon again.
                nicknameEt.setText("");
                break;
            case R.id.edit_avatar_btn:
                //检查权限
                PermissionUtils.permission("STORAGE", "CAMERA")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                // Runs only once both permission groups are granted; a denial
                                // leaves the screen unchanged and shows no message.
                                openGallery();
                            }

                            @Override
                            public void onDenied() {
                            }
                        }).request();

                break;
            case R.id.save_btn:

                // The empty case is caught first, with its own message, before the length check.
                if (TextUtils.isEmpty(nicknameEt.getText().toString())) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }

                // Length counts UTF-16 chars, so only 2 to 20 pass. A one-character name such as
                // "张" (length 1) is rejected as too short, and a 21-character name is rejected as
                // too long.
                if (nicknameEt.getText().toString().length() < 2 || nicknameEt.getText().toString().length() > 20) {
                    ToastUtils.showShort("昵称不能过短/过长哦");
                    return;
                }

                UpdateUserInfoBean infoBean = new UpdateUserInfoBean();
                infoBean.setUsername(nicknameEt.getText().toString());
                //没有头像，不修改
                if (!TextUtils.isEmpty(mAvatarOssObjectName)) {
                    infoBean.setHeadImgFile(mAvatarOssObjectName);
                }
                // Copies the current user type from the cached user into the update.
                infoBean.setCurUserType(CommonUtil.getUserInfo().getCurUserType());

                // The bean is serialised to JSON and posted with a UTF-8 JSON media type; a
                // successful result comes back through uupdateUserInfoSuccess.
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(infoBean));
                mPresenter.updateUserInfo(body);
                break;
        }
    }

    /**
     * Compression must stay on, because onActivityResult reads getCompressPath of the picked item.
     */
    private void openGallery() {
        // 进入相册
        PictureSelector.create(EditUserInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)// 是否压缩 true or false
                .enableCrop(true)
                .circleDimmedLayer(true)
                .maxSelectNum(1)// 最大图片选择数量 int
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    @Override
    public void uupdateUserInfoSuccess(LoginResultBean loginResultBean) {
        // Caches the returned user first, so the id and name read back below are the updated
        // values.
        CommonUtil.updateUserInfo(loginResultBean.getData());
        //关海埋点，修改个人信息
        GuanHaiSts.EventBean event = new GuanHaiSts.EventBean();
        event.setEventId("4");
        if (CommonUtil.getUserInfo() != null) {
            event.setUserId(String.valueOf(CommonUtil.getUserInfo().getId()));
            event.setName(CommonUtil.getUserInfo().getUsername());
        }
        finish();
    }

    @Override
    public void initOssSuccess() {

    }

    @Override
    public void uploadImageSuccess(String objectName, String localPath) {
        // The next save sends this object name as the head image.
        mAvatarOssObjectName = objectName;

        // Posted through mHandler so the Glide load into userAvatarIv runs on the UI thread,
        // whatever thread reports the upload. The image comes from the local file mAvatarPath.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(EditUserInfoActivity.this)
                        .load(new File(mAvatarPath))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(userAvatarIv);
            }
        });
    }

    @Override
    public void uploadFailed(String localPath, ClientException clientExcepion, ServiceException serviceException) {
        ToastUtils.showShort("文件上传失败，请重试");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
            // Camera results take the same path as gallery picks.
            case PictureConfig.REQUEST_CAMERA:
                // A cancelled pick (any result other than RESULT_OK) is ignored, leaving the
                // current avatar and object name as they were.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    // Takes the first item only, which matches maxSelectNum(1); with compression
                    // on, this is the path of the compressed file.
                    mAvatarPath = mSelectList.get(0).getCompressPath();
                    // Starts the upload of the compressed file; the presenter reports back through
                    // uploadImageSuccess or uploadFailed.
                    mPresenter.uploadImage("api-ailive", "user/", mAvatarPath);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending avatar load so it does not run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }
}
