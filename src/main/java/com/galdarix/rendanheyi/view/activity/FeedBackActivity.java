/*
 * Collects feedback text and an optional contact, and submits them as JSON through the presenter
 * built in initData. A watcher keeps a character counter in txtTv. The submit click checks only
 * that the feedback is non-empty. feedBackSuccess confirms with a toast and empties both fields,
 * leaving the screen open.
 */
package com.galdarix.rendanheyi.view.activity;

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

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.FeedBackRequestBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.FeedBackContract;
import com.galdarix.rendanheyi.model.FeedBackModel;
import com.galdarix.rendanheyi.presenter.FeedBackPresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.feedback_et)
    EditText feedbackEt;
    @BindView(R.id.contact_et)
    EditText contactEt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @BindView(R.id.txt_tv)
    TextView txtTv;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("意见反馈");
        mPresenter = new FeedBackPresenter(new FeedBackModel(), this);

        // The counter shows String.length of the text over 300, so "hello" gives "5/300"; it only
        // displays the count and does not itself stop longer input.
        feedbackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                txtTv.setText(s.toString().length() + "/300");
            }
        });

    }

    @OnClick({R.id.back_iv, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.submit_btn:
                // The contact is not checked, so an empty contact is sent as an empty string.
                if (TextUtils.isEmpty(feedbackEt.getText().toString())) {
                    ToastUtils.showShort("反馈信息不能为空");
                    return;
                } else {
                    FeedBackRequestBean requestBean = new FeedBackRequestBean();
                    requestBean.setContent(feedbackEt.getText().toString());
                    requestBean.setContact(contactEt.getText().toString());
                    RequestBody body = RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"),
                            GsonUtils.toJson(requestBean));
                    // A successful result comes back in feedBackSuccess.
                    mPresenter.feedBack(body);
                }

                break;
        }
    }

    @Override
    public void feedBackSuccess(ResponseBean responseBean) {
        ToastUtils.showShort("提交成功");
        // This setText fires the watcher, which resets the counter to "0/300".
        feedbackEt.setText("");
        contactEt.setText("");
    }


}
