package com.galdarix.rendanheyi.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.billing.BillingClient;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.databinding.ActivityPayBinding;

/**
 * Pay screen of a paid course (extras "course_id", "course_title", "token", "course_type"):
 * shows the course and a pay button that asks the billing service. Paid ends with RESULT_OK (the
 * caller reloads the course); anything else tells the user and ends with RESULT_CANCELED, the
 * course staying locked.
 */
public class PayActivity extends BaseActivity<IPresenter> {

    public static final String KEY_COURSE_ID = "course_id";
    public static final String KEY_COURSE_TITLE = "course_title";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_COURSE_TYPE = "course_type";

    private ActivityPayBinding mBinding;
    private BillingClient mBilling;
    private int mCourseId;
    private String mCourseType;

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
        mBinding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mCourseId = getIntent().getIntExtra(KEY_COURSE_ID, 0);
        mCourseType = getIntent().getStringExtra(KEY_COURSE_TYPE);
        mBilling = new BillingClient(getIntent().getStringExtra(KEY_TOKEN));

        mBinding.tvTitle.setText(getIntent().getStringExtra(KEY_COURSE_TITLE));
        // No pay page is loaded: payment goes through the billing service.
        mBinding.payWebview.setVisibility(View.GONE);
        mBinding.ivBack.setOnClickListener(v -> finish());

        // The layout has no pay button; it goes under the title.
        Button payBtn = new Button(this);
        payBtn.setId(R.id.btn_go_pay);
        payBtn.setText("购买课程");
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.topToBottom = R.id.view3;
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        mBinding.getRoot().addView(payBtn, params);
        payBtn.setOnClickListener(v -> pay());
    }

    private void pay() {
        mBilling.pay(mCourseId, mCourseType, (paid, message) -> {
            if (paid) {
                setResult(RESULT_OK);
            } else {
                ToastUtils.showShort("支付暂不可用，课程仍未解锁");
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }
}
