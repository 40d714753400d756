/*
 * Full-screen pop-up for choosing a province and then a city from a LocationBean, with two radio
 * tabs that switch between the lists. setData preselects the first province and builds both
 * adapters on lists it shares with them. A province tap moves the selection flag and swaps in that
 * province's cities. A city tap reports both ids and names to the listener and closes the pop-up.
 * Each show override turns the status bar gray, and dismiss turns it white again.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.LocationBean;
import com.galdarix.rendanheyi.view.adapter.CityAdapter;
import com.galdarix.rendanheyi.view.adapter.ProvinceAdapter;

import java.util.ArrayList;
import java.util.List;

public class LocationPopWindow extends PopupWindow {

    private CityAdapter mCityAdapter;
    private ProvinceAdapter mProvinceAdapter;
    /**
     * City list of the selected province, the same list the city adapter shows; city tap positions
     * index into it.
     */
    private List<LocationBean.PAndclistBean.CityListBean> cityListBeans = new ArrayList<>();
    private List<LocationBean.PAndclistBean> proListBeans = new ArrayList<>();
    private LocationBean.PAndclistBean mSelectedProv;
    /**
     * Last tapped city. It is kept across province changes so its flag can be cleared on the next
     * city tap.
     */
    private LocationBean.PAndclistBean.CityListBean mSelectedCity;
    private RecyclerView provinceRv;
    private RecyclerView cityRv;
    private RadioGroup radioGroup;
    private RadioButton provinceRb;
    private RadioButton cityRb;
    private Context mContext;
    private LinearLayout mBgView;
    /**
     * Activity whose status bar is recolored on show and dismiss.
     */
    private Activity mActivity;

    private LocationSelectedListener mListener;

    public LocationPopWindow(Context context,Activity activity) {
        mContext = context;
        mActivity=activity;
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // Focusable together with outside-touchable lets the pop-up be closed without picking
        // anything.
        setFocusable(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_location, null, false);
        provinceRv = view.findViewById(R.id.province_rv);
        cityRv = view.findViewById(R.id.city_rv);
        radioGroup = view.findViewById(R.id.location_rg);
        provinceRb = view.findViewById(R.id.province_rd);
        cityRb = view.findViewById(R.id.city_rd);
        // Tapping the backdrop closes the pop-up.
        mBgView = view.findViewById(R.id.popup_view);
        mBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // INVISIBLE rather than GONE keeps the hidden list's layout space.
                switch (checkedId) {
                    case R.id.city_rd:
                        provinceRb.setTextColor(ColorUtils.getColor(R.color.color33));
                        cityRb.setTextColor(ColorUtils.getColor(R.color.colorB1));
                        cityRv.setVisibility(View.VISIBLE);
                        provinceRv.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.province_rd:
                        provinceRb.setTextColor(ColorUtils.getColor(R.color.colorB1));
                        cityRb.setTextColor(ColorUtils.getColor(R.color.color33));
                        cityRv.setVisibility(View.INVISIBLE);
                        provinceRv.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        provinceRv.setLayoutManager(new LinearLayoutManager(mContext));
        cityRv.setLayoutManager(new LinearLayoutManager(mContext));
        setContentView(view);
    }


    /**
     * bean must be non-null. A null or empty province list returns before any adapter exists, so
     * both lists stay empty.
     */
    public void setData(LocationBean bean) {
        proListBeans = bean.getPAndclist();
        if (proListBeans == null || proListBeans.size() == 0) return;
        // Preselecting the first province means the city list has content as soon as it is shown.
        mSelectedProv = proListBeans.get(0);
        mSelectedProv.setSelected(true);
        cityListBeans = mSelectedProv.getCityList();
        provinceRv.setVisibility(View.VISIBLE);
        mProvinceAdapter = new ProvinceAdapter(R.layout.layout_location_item, proListBeans);
        mCityAdapter = new CityAdapter(R.layout.layout_location_item, cityListBeans);
        provinceRv.setAdapter(mProvinceAdapter);
        cityRv.setAdapter(mCityAdapter);
        mProvinceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first leaves exactly one province highlighted;
                // notifyDataSetChanged then redraws all rows.
                for (LocationBean.PAndclistBean province : proListBeans) {
                    province.setSelected(false);
                }
                mSelectedProv = proListBeans.get(position);
                mSelectedProv.setSelected(true);
                mProvinceAdapter.notifyDataSetChanged();
                cityListBeans = mSelectedProv.getCityList();
                // setNewData hands the new province's list to the adapter, so cityListBeans and
                // the adapter keep pointing at the same list.
                mCityAdapter.setNewData(cityListBeans);
            }
        });

        mCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The previous city may belong to another province; its flag is still cleared so
                // only one city stays marked.
                if (mSelectedCity != null) {
                    mSelectedCity.setSelected(false);
                }
                mSelectedCity = cityListBeans.get(position);
                mSelectedCity.setSelected(true);
                if (mListener != null) {
                    // The listener hears the choice before dismiss runs and restores the status
                    // bar.
                    mListener.selected(mSelectedProv.getPid(), mSelectedProv.getProvincial(), mSelectedCity.getCid(), mSelectedCity.getCity());
                }
                mCityAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    /**
     * Gray bar with light mode off; setStatusBarWhite below uses a white bar with light mode on.
     */
    private void setStatusBarGray(){
        BarUtils.setStatusBarColor(mActivity, ColorUtils.getColor(R.color.color9900));
        BarUtils.setStatusBarLightMode(mActivity,false);
    }

    private void setStatusBarWhite(){
        BarUtils.setStatusBarColor(mActivity, ColorUtils.getColor(R.color.colorff));
        BarUtils.setStatusBarLightMode(mActivity,true);
    }

    /**
     * Each show variant grays the status bar first, so it matches the pop-up while the pop-up is
     * open.
     */
    @Override
    public void showAsDropDown(View anchor) {
        setStatusBarGray();
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setStatusBarGray();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        setStatusBarGray();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setStatusBarGray();
        super.showAtLocation(parent, gravity, x, y);
    }

    public void setSelectedListener(LocationSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Runs for backdrop taps and city choices, so the white status bar is restored however the
     * pop-up closes through this method.
     */
    @Override
    public void dismiss() {
        setStatusBarWhite();
        super.dismiss();
    }

    public interface LocationSelectedListener {
        void selected(int pid, String province, int cid, String city);
    }


}
