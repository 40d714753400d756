/*
 * Collects a company's certification details (uploader name, company name, credit code and a
 * business licence photo) and submits them as JSON through the presenter. An existing auth record
 * passed in through newInstance pre-fills the form and shows its reason text in red. Tapping the
 * image opens TakePhotoActivity with request code 2, and onActivityResult stores the returned file
 * name and path. On submit, the fields are validated and copied into the current bean, or into a
 * new bean when there is none, before the request is posted. When the presenter reports success, a
 * dialog with no cancel option appears, and its button finishes the host activity.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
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
import com.galdarix.rendanheyi.presenter.FileUploadPresenter;
import com.galdarix.rendanheyi.presenter.UserLiveAuthPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.TakePhotoActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CompanyAuthFragment extends BaseFragment<UserLiveAuthContract.Presenter> implements UserLiveAuthContract.View {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    @BindView(R.id.upload_name_et)
    EditText uploadNameEt;
    @BindView(R.id.company_name_et)
    EditText companyNameEt;

    @BindView(R.id.company_code_et)
    EditText companyCodeEt;
    @BindView(R.id.company_pic_img)
    ImageView companyPicImg;
    public CompanyAuthFragment() {
        // Required empty public constructor
    }
    private FileUploadPresenter mUploadFilePresenter;
    /**
     * Null means a first submission. When set, it is the record being edited: submit updates it in
     * place, and its stored image lets the form be sent without picking a new photo.
     */
    private UserAuthEntityBean mCurrentAuth;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CompanyAuthFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static CompanyAuthFragment newInstance(UserAuthEntityBean curAuth) {
        CompanyAuthFragment fragment = new CompanyAuthFragment();
        Bundle args = new Bundle();

        args.putParcelable("cur_auth", curAuth);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_company_auth, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance rather than the bare constructor.
        mCurrentAuth = getArguments().getParcelable("cur_auth");
        mPresenter = new UserLiveAuthPresenter(new UserLiveAuthModel(), this);
        if (mCurrentAuth != null) {
            // The reason is shown only when it is non-empty. Otherwise tripView keeps its text
            // from the layout.
            if (!TextUtils.isEmpty(mCurrentAuth.getAuthReason())) {
                tripView.setText(mCurrentAuth.getAuthReason());
                tripView.setTextColor(ColorUtils.getColor(R.color.red));
            }

            companyNameEt.setText(mCurrentAuth.getAuthEnterprise());
            uploadNameEt.setText(mCurrentAuth.getAuthName());
            companyCodeEt.setText(mCurrentAuth.getAuthUnionCode());
            // The licence drawable is both the placeholder and the error image, so a missing or
            // failing image URL still shows the default picture.
            Glide.with(mContext).load(mCurrentAuth.getAuthImg()).apply(new RequestOptions().error(R.drawable.ic_company_card_img).placeholder(R.drawable.ic_company_card_img)).into(companyPicImg);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 2, the one started in onViewClicked, is
        // handled. A cancelled pick or null data keeps any earlier selection.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            if (data != null) {
                mFileName = data.getStringExtra("file_name");
                mFilePath = data.getStringExtra("file_path");
                // The path is used only for this local preview. The file name is what gets
                // submitted as the image.
                Glide.with(getContext()).load(new File(mFilePath)).into(companyPicImg);
            }
        }
    }

    /**
     * Both fields are set only in onActivityResult and stay null until a photo is picked.
     */
    private String mFilePath;
    private String mFileName;

    @OnClick({R.id.company_pic_img, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_pic_img:
                Intent intent = new Intent(getContext(), TakePhotoActivity.class);
                intent.putExtra("large_mode", true);
                startActivityForResult(intent, 2);

                break;
            case R.id.submit_btn:
                // The checks run in form order, and the first empty field shows its toast and
                // stops the submit.
                if (TextUtils.isEmpty(uploadNameEt.getText().toString())) {
                    ToastUtils.showShort("请填写上传人");
                    return;
                }
                if (TextUtils.isEmpty(companyNameEt.getText().toString())) {
                    ToastUtils.showShort("请填写公司名称");
                    return;
                }

                if (TextUtils.isEmpty(companyCodeEt.getText().toString())) {
                    ToastUtils.showShort("请填写社会信用统一代码");
                    return;
                }
                // A photo is required only for a new submission. For example, when editing an
                // existing record without picking a photo, this check passes and the record's old
                // image is sent.
                if (TextUtils.isEmpty(mFileName) && mCurrentAuth == null) {
                    ToastUtils.showShort("请先上传营业执照");
                    return;
                }

                if (mCurrentAuth == null) {
                    mCurrentAuth = new UserAuthEntityBean();
                }

                mCurrentAuth.setAuthUnionCode(companyCodeEt.getText().toString());
                mCurrentAuth.setAuthEnterprise(companyNameEt.getText().toString());
                mCurrentAuth.setUserId(CommonUtil.getUserInfo().getId());
                mCurrentAuth.setAuthName(uploadNameEt.getText().toString());
                mCurrentAuth.setAuthType(1);
                // The image is overwritten only when a new photo was picked, so an edited record
                // keeps its earlier image otherwise.
                if (!TextUtils.isEmpty(mFileName)) {
                    mCurrentAuth.setAuthImg(mFileName);
                }
                // The whole bean is serialized, so any other fields already on an existing record
                // are sent along with the edited ones.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(mCurrentAuth));
                mPresenter.userLiveAuth(body);
                break;
        }
    }

    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.trip_view)
    TextView tripView;

    @Override
    public void userLiveAuthSuccess(ResponseBean bean) {
        // The response bean is not inspected. Any success callback leads to the completion dialog.
        showCompleteDialog();
    }

    private void showCompleteDialog() {
        Dialog dialog = new Dialog(getContext(), R.style.MyDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_auth_submit, null, false);
        view.findViewById(R.id.positive_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        });
        dialog.setContentView(view);
        // With back press and outside taps disabled, the positive button is the only way out, and
        // it also closes the host activity.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //设置弹出框宽度为200dp
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // SizeUtils converts dp to pixels for the device density before the width is assigned.
        layoutParams.width = SizeUtils.dp2px(200);
        dialog.getWindow().setAttributes(layoutParams);
    }
}
