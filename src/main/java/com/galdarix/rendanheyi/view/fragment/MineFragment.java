/*
 * Shows the user's profile screen and handles changing the avatar. Each time the fragment resumes,
 * it checks the stored user info and shows either the logged-in layout or the logged-out one,
 * filling in the nickname and avatar when logged in. Taps on the avatar open an image picker, and
 * taps on other items start activities. The avatar change runs as a chain of presenter callbacks:
 * onActivityResult stores the compressed image path in mAvataImgPath and calls initOSS with the
 * token, initOssSuccess uploads that path, uploadImageSuccess sends the updated user data as JSON,
 * and uupdateUserInfoSuccess saves the reply and reloads the avatar.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.contract.UserInfoContract;
import com.galdarix.rendanheyi.model.UserInfoModel;
import com.galdarix.rendanheyi.presenter.UserInfoPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.AboutActivity;
import com.galdarix.rendanheyi.view.activity.EditUserInfoActivity;
import com.galdarix.rendanheyi.view.activity.FAQActivity;
import com.galdarix.rendanheyi.view.activity.FeedBackActivity;
import com.galdarix.rendanheyi.view.activity.LoginActivity;
import com.galdarix.rendanheyi.view.activity.SettingActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineFragment extends BaseFragment<UserInfoPresenter> implements UserInfoContract.View {
    @BindView(R.id.mine_banner_img)
    ImageView mineBannerImg;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;
    @BindView(R.id.login_layout)
    LinearLayout loginLayout;
    @BindView(R.id.no_login_layout)
    LinearLayout noLoginLayout;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_qa)
    TextView tvQa;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    /**
     * Gives the avatar a default placeholder and error image. It is built in initData and used by
     * setData, while uupdateUserInfoSuccess loads the avatar without it.
     */
    RequestOptions mOption;

    /**
     * Compressed path of the last picked image. onActivityResult writes it and initOssSuccess
     * reads it once OSS is ready, and nothing here clears it after an upload.
     */
    private String mAvataImgPath;

    /**
     * The bundle is empty, so the fragment receives no arguments.
     */
    public static MineFragment getInstance() {
        Bundle bundle = new Bundle();
        MineFragment mineFragment = new MineFragment();
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mine_fragment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every later presenter call (initOSS, uploadImage, updateUserInfo) uses this instance, so
        // those paths depend on initData having run first.
        mPresenter = new UserInfoPresenter(new UserInfoModel(), this);
        mOption = new RequestOptions();
        mOption.placeholder(R.drawable.ic_mine_default_head);
        mOption.error(R.drawable.ic_mine_default_head);
        setCustomText(tvFeedback,"吐槽我们");
        setCustomText(tvAbout,"关于人单合一");
        setCustomText(tvQa,"解忧小宇宙");
    }

    /**
     * Makes the whole label bold, draws the first character at 17dp and the rest at 14dp (true
     * means the sizes are in dip). For a five-character label, character 0 is 17dp and characters
     * 1 to 4 are 14dp. The span over 0..1 needs a name of at least one character, or setSpan
     * throws IndexOutOfBoundsException.
     */
    private void setCustomText(TextView textView,String name) {
        Spannable WordtoSpan = new SpannableString(name);
        WordtoSpan.setSpan(new StyleSpan(Typeface.BOLD),0,name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        WordtoSpan.setSpan(new AbsoluteSizeSpan(17, true), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        WordtoSpan.setSpan(new AbsoluteSizeSpan(14, true), 1, name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(WordtoSpan);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 是否登录
        if (CommonUtil.getUserInfo() != null) {
            // The check runs on every resume, so returning from the login or edit screens
            // refreshes the layout. INVISIBLE keeps the hidden layout's space reserved instead of
            // collapsing it as GONE would.
            noLoginLayout.setVisibility(View.INVISIBLE);
            loginLayout.setVisibility(View.VISIBLE);
            setData();
        } else {
            noLoginLayout.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the stored user again and dereferences it without a null check, so it must only be
     * called after the login check in onResume.
     */
    private void setData() {
        LoginResultBean.DataBean dataBean = CommonUtil.getUserInfo();
        nickNameTv.setText(dataBean.getUsername());
        Glide.with(getContext()).load(dataBean.getHeadImg()).apply(mOption).into(headImg);

    }



    /**
     * A tap on the avatar opens the picker, and most other ids start an activity through
     * goToTarget. The click listeners themselves are attached by MineFragment_ViewBinding.
     */
    @OnClick({R.id.head_img, R.id.nick_name_tv, R.id.mine_banner_img, R.id.setting_img,
            R.id.login_btn, R.id.about_layout, R.id.qa_layout, R.id.feedback_layout,R.id.layout_persional})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_img:
                openGallery();
                break;
            case R.id.nick_name_tv:
                goToTarget(EditUserInfoActivity.class);
                break;
            case R.id.mine_banner_img:
                break;
            case R.id.setting_img:
                goToTarget(SettingActivity.class);
                break;
            case R.id.login_btn:
                goToTarget(LoginActivity.class);
                break;
            case R.id.about_layout:
                goToTarget(AboutActivity.class);
                break;
            case R.id.qa_layout:
                goToTarget(FAQActivity.class);
                break;
            case R.id.feedback_layout:
                goToTarget(FeedBackActivity.class);
                break;
        }
    }

    /**
     * Starts the target with a plain intent that carries no extras or flags.
     */
    private void goToTarget(Class target) {
        Intent intent = new Intent(getContext(), target);
        startActivity(intent);
    }

    /**
     * The request code CHOOSE_REQUEST is the same value that onActivityResult checks to recognise
     * the picker result.
     */
    private void openGallery() {
        // One image is picked, cropped and compressed.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).compress(true).enableCrop(true).maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * maxSelectNum(1) means the result list is read only at index 0. compress(true) is why the
     * compressed path is taken rather than the original one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            mAvataImgPath = mList.get(0).getCompressPath();
            // 更新用户头像
            // 获取OSS授权秘钥
            if (!TextUtils.isEmpty(CommonUtil.getToken())) {
                // The upload does not start here; it waits for the presenter to call
                // initOssSuccess. Without a token the path stays stored but nothing more happens.
                mPresenter.initOSS(CommonUtil.getToken());
            }
        }
    }

    /**
     * Uploads only if a picked path is stored, so an OSS callback that arrives without a prior
     * pick does nothing.
     */
    @Override
    public void initOssSuccess() {
        if (!TextUtils.isEmpty(mAvataImgPath)) {
            mPresenter.uploadImage("haierzzfbmedia", "", mAvataImgPath);
        }
    }

    /**
     * Saves the server's user data first, then loads the new head image from it without mOption,
     * so no placeholder is shown during this load.
     */
    @Override
    public void uupdateUserInfoSuccess(LoginResultBean bean) {
        CommonUtil.updateUserInfo(bean.getData());
        Glide.with(getContext()).load(bean.getData().getHeadImg()).into(headImg);
    }

    /**
     * Takes the uploaded object name returned by the presenter, sets it as the file name on the
     * current user data, and sends the whole bean to the server serialized with Gson.
     */
    @Override
    public void uploadImageSuccess(String objectName, String path) {
        LoginResultBean.DataBean dataBean = CommonUtil.getUserInfo();
        dataBean.setFileName(objectName);
        // Builds the JSON request body with the OkHttp3 RequestBody.create(MediaType, String)
        // overload.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(dataBean));
        mPresenter.updateUserInfo(body);
    }

    /**
     * Only shows a short toast. mAvataImgPath and the layouts are left unchanged.
     */
    @Override
    public void uploadFailed(String path, ClientException clientExcepion, ServiceException serviceException) {
        ToastUtils.showShort("上传图片失败，请重试");
    }
}
