/*
 * Collects a live-room application and sends it through the presenter, which answers through
 * applyLiveResult and updateLocationList. initData builds the view binding, the presenter and the
 * location picker, then asks for the location list at once. A tap on the location field before
 * that list arrives sets a flag, so the picker opens as soon as the list is delivered. commit
 * checks the name and phone, and sends the place only when one was picked; a successful reply
 * closes the screen.
 */
package com.galdarix.rendanheyi.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.LocationBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.ApplyLiveContract;
import com.galdarix.rendanheyi.databinding.ActivityApplyLiveBinding;
import com.galdarix.rendanheyi.model.ApplyLiveModel;
import com.galdarix.rendanheyi.presenter.ApplyLivePresenter;
import com.galdarix.rendanheyi.view.widget.LocationPopWindow;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Application for a live room: name and phone (both required, the phone a valid mobile number),
 * company and province/city (picked in LocationPopWindow), sent to POST api/applyLiveTest.
 */
public class ApplyLiveActivity extends BaseActivity<ApplyLiveContract.Presenter> implements ApplyLiveContract.View {

    private ActivityApplyLiveBinding mBinding;
    private LocationPopWindow mLocationPop;
    /**
     * Set once a location list has been handed to the picker; until then a tap fetches the list
     * again.
     */
    private boolean mLocationsLoaded;
    // Show the picker as soon as the list arrives (it was tapped before that).
    private boolean mShowWhenLoaded;
    /**
     * The last selection from the picker; mProvince stays null until the user picks, and commit
     * uses that to leave the place out.
     */
    private int mProvinceId;
    private String mProvince;
    private int mCityId;
    private String mCity;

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
        mBinding = ActivityApplyLiveBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The presenter must exist before the listeners below fire and before getLocationList at
        // the end of this method.
        mPresenter = new ApplyLivePresenter(new ApplyLiveModel(), this);
        mLocationPop = new LocationPopWindow(this, this);
        mLocationPop.setSelectedListener((pid, province, cid, city) -> {
            mProvinceId = pid;
            mProvince = province;
            mCityId = cid;
            mCity = city;
            // Shown as province and city separated by a space, for example "P C".
            mBinding.applyLocationTv.setText(province + " " + city);
        });
        mBinding.applyLocationTv.setOnClickListener(v -> {
            if (mLocationsLoaded) {
                showLocations();
            } else {
                mShowWhenLoaded = true;
                // Fetches again, in case the first request from initData failed or has not
                // answered yet.
                mPresenter.getLocationList();
            }
        });
        mBinding.commitInfoBtn.setOnClickListener(v -> commit());
        mPresenter.getLocationList();
    }

    private void showLocations() {
        // Skipped while the activity is finishing, and while the picker is already showing so it
        // is not shown twice.
        if (!isFinishing() && !mLocationPop.isShowing()) {
            mLocationPop.showAsDropDown(mBinding.parentView);
        }
    }

    private void commit() {
        String name = mBinding.applyNameTv.getText().toString().trim();
        String tel = mBinding.applyTelTv.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // RegexUtils.isMobileExact checks the whole trimmed text against its mobile number
        // pattern.
        if (!RegexUtils.isMobileExact(tel)) {
            ToastUtils.showShort("手机号码格式错误");
            return;
        }
        // A LinkedHashMap keeps the insertion order, so the JSON keys come out in this order.
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("name", name);
        apply.put("mobile", tel);
        apply.put("company", mBinding.applyCompanyTv.getText().toString().trim());
        // The four place fields go in together or not at all.
        if (mProvince != null) {
            apply.put("provinceId", mProvinceId);
            apply.put("province", mProvince);
            apply.put("cityId", mCityId);
            apply.put("city", mCity);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(apply));
        mPresenter.applyLive(body);
    }

    /**
     * Called only for a successful reply; the confirmation toast is shown and the form closes.
     */
    @Override
    public void applyLiveResult(ResponseBean responseBean) {
        ToastUtils.showShort("提交成功，我们会尽快与您联系");
        finish();
    }

    @Override
    public void updateLocationList(LocationBean locationBean) {
        // The data goes to the picker before the flag is set, so showLocations never opens an
        // empty list.
        mLocationPop.setData(locationBean);
        mLocationsLoaded = true;
        // The flag is cleared first, so a later list delivery does not reopen the picker by
        // itself.
        if (mShowWhenLoaded) {
            mShowWhenLoaded = false;
            showLocations();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the popup from outliving the activity's window.
        if (mLocationPop != null && mLocationPop.isShowing()) {
            mLocationPop.dismiss();
        }
        super.onDestroy();
    }
}
