/*
 * A form for personal identity authentication that takes a real name, an 18-digit ID number, a
 * handheld ID photo and agreement to terms. newInstance passes an optional existing record through
 * the arguments, and initData pre-fills the fields from it and shows any rejection reason in red.
 * Tapping the card image starts TakePhotoActivity with request code 1, and onActivityResult stores
 * the returned file name and path and previews the photo. Submit validates the form, fills the
 * record, sends it as JSON through the presenter, and on success shows a blocking dialog that
 * closes the host activity.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.UserAuthEntityBean;
import com.galdarix.rendanheyi.contract.UserLiveAuthContract;
import com.galdarix.rendanheyi.model.UserLiveAuthModel;
import com.galdarix.rendanheyi.presenter.UserLiveAuthPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.CustomClickUrlSpan;
import com.galdarix.rendanheyi.view.activity.TakePhotoActivity;
import com.galdarix.rendanheyi.view.activity.UserPrivacyWebActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersionalAuthFragment extends BaseFragment<UserLiveAuthPresenter> implements UserLiveAuthContract.View {
    @BindView(R.id.persion_name_et)
    EditText persionNameEt;
    @BindView(R.id.persion_code_et)
    EditText persionCodeEt;
    @BindView(R.id.persion_card_img)
    ImageView persionCardImg;
    @BindView(R.id.submit_brn)
    TextView submitBrn;
    @BindView(R.id.trip_view)
    TextView tripView;
    /**
     * Argument key written by newInstance and read back in initData.
     */
    public static final String KEY_CUR_AUTH="cur_auth";
    @BindView(R.id.approve_pri)
    TextView approvePri;
    @BindView(R.id.check_pri)
    CheckBox checkPri;
    private UserAuthEntityBean mCurrentAuth;
    /**
     * Set only by a photo result. When present, it replaces the record's existing image value on
     * submit.
     */
    private String mFileName;
    private String mFilePath;
    /**
     * entityBean may be null. initData then skips pre-filling, and submit creates a fresh record.
     */
    public static PersionalAuthFragment newInstance(UserAuthEntityBean entityBean){
        PersionalAuthFragment fragment=new PersionalAuthFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable(KEY_CUR_AUTH,entityBean);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_persional_auth, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This reads arguments without a null check, so the fragment must be created through
        // newInstance.
        mCurrentAuth = getArguments().getParcelable(KEY_CUR_AUTH);
        mPresenter=new UserLiveAuthPresenter(new UserLiveAuthModel(),this);
        initSpan();
        if (mCurrentAuth!=null){
           persionNameEt.setText(mCurrentAuth.getAuthName());
            persionCodeEt.setText(mCurrentAuth.getAuthUnionCode());
            // The reason replaces the hint text only when it is non-empty; otherwise tripView
            // keeps its layout text and color.
            if (!TextUtils.isEmpty(mCurrentAuth.getAuthReason())){
                tripView.setText(mCurrentAuth.getAuthReason());
                tripView.setTextColor(ColorUtils.getColor(R.color.red));
            }
            // The default card drawable is used both while loading and when the stored image fails
            // to load.
            Glide.with(mContext).load(mCurrentAuth.getAuthImg())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_persion_card_img)
                            .error(R.drawable.ic_persion_card_img)).into(persionCardImg);
        }
    }

    /**
     * Replaces each URLSpan in approvePri's text with a CustomClickUrlSpan that opens
     * UserPrivacyWebActivity. If the text is not Spannable, nothing changes apart from the
     * movement method.
     */
    private void initSpan() {
        approvePri.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence text = approvePri.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) approvePri.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            // clearSpans drops every span on the copy, including any non-link styling, so only the
            // link ranges get new spans.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            style.clearSpans();
            for (int i=0;i<urls.length;i++){
                URLSpan span=urls[i];
                // The index is captured so that the first link and every later link can open
                // different pages.
                final int index=i;
                CustomClickUrlSpan customSpan = new CustomClickUrlSpan(span.getURL(), new CustomClickUrlSpan.OnLinkClickListener() {
                    @Override
                    public void onLinkClick(View widget) {
                      Intent intent= new Intent(getContext(), UserPrivacyWebActivity.class);
                      // Link 0 opens the first fixed address and every other link opens the
                      // second; the span's own URL is not used for navigation.
                      intent.putExtra("key_url",(index==0)?"http://www.platform.example/平台运营规范":"http://www.platform.example/平台内容管理规定");
                      getContext().startActivity(intent);
                    }
                });
                style.setSpan(customSpan, sp.getSpanStart(span),sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            approvePri.setText(style);
        }
    }

    @OnClick({R.id.persion_card_img, R.id.submit_brn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.persion_card_img:
                // Request code 1 must match the check in onActivityResult, or the photo result is
                // ignored.
                startActivityForResult(new Intent(getContext(), TakePhotoActivity.class), 1);
                break;
            case R.id.submit_brn:
                // Checks run in order: name, ID present, ID format, photo, agreement. The first
                // failure shows a toast and aborts without sending.
                if (TextUtils.isEmpty(persionNameEt.getText().toString())){
                    ToastUtils.showShort("请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(persionCodeEt.getText().toString())){
                    ToastUtils.showShort("请填写身份证号码");
                    return;
                }
                if (!RegexUtils.isIDCard18(persionCodeEt.getText().toString())){
                    ToastUtils.showShort("请输入正确的身份证号码");
                    return;
                }
                // Created before the photo check so that getAuthImg can be read even when no
                // earlier record was passed in.
                if (mCurrentAuth==null){
                    mCurrentAuth = new UserAuthEntityBean();
                }
                // The photo check passes if either a new photo was taken or the existing record
                // already has an image.
                if (TextUtils.isEmpty(mFileName)&&TextUtils.isEmpty(mCurrentAuth.getAuthImg())){
                    ToastUtils.showShort("请先上传手持身份证照片");
                    return;
                }
                if (!checkPri.isChecked()){
                    ToastUtils.showShort("请同意协议");
                    return;
                }
                mCurrentAuth.setAuthUnionCode(persionCodeEt.getText().toString());
               mCurrentAuth.setAuthName(persionNameEt.getText().toString());
               // This form always submits auth type 0.
               mCurrentAuth.setAuthType(0);
               // Requires a logged-in user, since the user info is dereferenced without a null
               // check.
               mCurrentAuth.setUserId(CommonUtil.getUserInfo().getId());
               // Without a new photo, the existing image value is resent unchanged.
               if (!TextUtils.isEmpty(mFileName)){
                   mCurrentAuth.setAuthImg(mFileName);
               }
               // The whole record is serialized with Gson into a JSON UTF-8 request body.
               RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(mCurrentAuth));
               mPresenter.userLiveAuth(requestBody);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Acts only on request 1 with RESULT_OK and non-null data. The path is used for the local
       // preview and the name is kept for submit.
       if (requestCode==1){
           if (resultCode == Activity.RESULT_OK){
               if (data!=null){
                  mFileName = data.getStringExtra("file_name");
                  mFilePath = data.getStringExtra("file_path");
                   Glide.with(getContext()).load(new File(mFilePath)).into(persionCardImg);
               }
           }
       }
    }

    @Override
    public void userLiveAuthSuccess(ResponseBean bean) {
        showCompleteDialog();
    }
    /**
     * The dialog ignores back presses and outside touches, so its button is the only way out, and
     * that button also finishes the host activity.
     */
    private void showCompleteDialog(){
        final Dialog dialog = new Dialog(getContext(), R.style.MyDialog);
        final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_auth_submit, null, false);
        rootView.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        });
        dialog.setContentView(rootView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The width is changed after show() so that it applies to the displayed window, making the
        // dialog 200dp wide.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width= SizeUtils.dp2px(200);
        dialog.getWindow().setAttributes(layoutParams);
    }
}
