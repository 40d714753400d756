/*
 * Collects a phone number and passes it, with the login type, to VertifyCodeReceiveActivity.
 * initData reads login_type from the intent. For type 1 it shows the wechatLoginRl section with
 * the name and avatar from the wx_data parcel; for any other type it shows phoneLoginTv. A text
 * watcher keeps the clear icon and the next button in step with what is typed. onViewClicked picks
 * clear, next or back by the clicked view's id.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.WXLoginRequestBean;

public class InputTelNumActivity extends BaseActivity {
    @BindView(2131296400)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tel_edit)
    EditText telEdit;
    @BindView(R.id.clear_iv)
    ImageView clearIv;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.nickname_tv)
    TextView nicknameTv;
    @BindView(R.id.wechat_avatar_img)
    ImageView wechatAvatarImg;
    @BindView(R.id.wechat_login_rl)
    RelativeLayout wechatLoginRl;
    @BindView(R.id.phone_login_tv)
    TextView phoneLoginTv;

    /**
     * Read from the login_type extra, and -1 when the extra is absent. Only the value 1 changes
     * behaviour, both in the layout and in whether wx_data is forwarded.
     */
    private int mLoginType;
    private WXLoginRequestBean mRequestBean;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_input_telnum;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mLoginType = getIntent().getIntExtra("login_type", -1);
        if (mLoginType == 1){
            wechatLoginRl.setVisibility(View.VISIBLE);
            phoneLoginTv.setVisibility(View.INVISIBLE);
            // This may be null even for type 1. The section then shows without the name and avatar
            // being filled in, and nothing is forwarded on next.
            mRequestBean = getIntent().getParcelableExtra("wx_data");
            if (mRequestBean != null) {
                // The avatar is circle-cropped, and the default head drawable shows while loading
                // and when loading fails.
                RequestOptions requestOptions = new RequestOptions()
                        .circleCrop()
                        .error(R.drawable.ic_mine_default_head)
                        .placeholder(R.drawable.ic_mine_default_head);
                nicknameTv.setText(mRequestBean.getUsername());
                Glide.with(this).load(mRequestBean.getHeadImg()).apply(requestOptions).into(wechatAvatarImg);
            }
        }else {
            wechatLoginRl.setVisibility(View.INVISIBLE);
            phoneLoginTv.setVisibility(View.VISIBLE);
        }
        //手机号输入监听
        telEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows whenever any text is present, whether or not the number is
                // valid.
                if (TextUtils.isEmpty(s)){
                    clearIv.setVisibility(View.INVISIBLE);
                }else
                    clearIv.setVisibility(View.VISIBLE);
                // Validation runs only when the text is exactly 11 characters. At any other length
                // the button is disabled.
                if (s.toString().length() == 11) {
                    //验证手机号是否合法
                    if (RegexUtils.isMobileExact(s.toString())) {
                        // Example: with 10 characters typed, the button stays disabled. The 11th
                        // character triggers the exact-mobile regex, and a failed match disables
                        // the button and shows a format-error toast each time an edit leaves 11
                        // characters.
                        nextBtn.setEnabled(true);
                    } else {
                        nextBtn.setEnabled(false);
                        ToastUtils.showShort("手机号码格式错误");
                    }
                } else {
                    nextBtn.setEnabled(false);
                }
            }
        });

    }


    @OnClick({2131296400, R.id.clear_iv, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_iv:
                // Setting empty text also runs afterTextChanged, which hides the icon and disables
                // nextBtn, so the next line repeats part of what the watcher does.
                telEdit.setText("");
                clearIv.setVisibility(View.INVISIBLE);
                break;
            case R.id.next_btn:
                Intent intent = new Intent(this,VertifyCodeReceiveActivity.class);
                // The number is sent as key_tel_num exactly as typed, and login_type is passed
                // through unchanged.
                intent.putExtra("key_tel_num",telEdit.getText().toString());
                intent.putExtra("login_type", mLoginType);
                // wx_data is forwarded only in the type-1 flow and only if it arrived in this
                // activity's own intent.
                if (mRequestBean != null && mLoginType == 1){
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("wx_data", mRequestBean);
                    intent.putExtras(bundle);
                }

                startActivity(intent);
                break;
            // 2131296400 is the id bound to backIv; back closes this screen without starting the
            // next one.
            case 2131296400:
                finish();
                break;
        }
    }
}
