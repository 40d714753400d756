/*
 * Identity switching screen for three identities: institution (1), student (2) and lecturer (3).
 * The current identity comes from the USER_GUESS_CURRENT extra; the screen shows its label and
 * icon and offers the other two as switch buttons. Choosing student or lecturer stores that
 * identity, runs finishAll and opens that identity's tab screen. Choosing institution first asks
 * the presenter for store info. A positive shop id opens the institution tab; no shop or a failed
 * request opens the create-store screen for result, and a cancelled result from it also opens the
 * institution tab.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.StoreInfoBean;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.ui.createstore.CreateStoreFragment;
import com.galdarix.rendanheyi.view.activity.ui.home.InstitutionsContract;
import com.galdarix.rendanheyi.view.activity.ui.home.InstitutionsHomeModel;
import com.galdarix.rendanheyi.view.activity.ui.home.InstitutionsHomePresenter;

/**
 * 切换身份页面
 */
public class SwitchGuessActivity extends BaseActivity<InstitutionsContract.Presenter> implements InstitutionsContract.View {

    @BindView(R.id.tv_guess_cur)
    TextView tv_guess_cur;
    @BindView(R.id.image_guess)
    ImageView image_guess;
    @BindView(R.id.tv_guess_switch1)
    TextView tv_guess_switch1;
    @BindView(R.id.tv_guess_switch2)
    TextView tv_guess_switch2;

    /**
     * Defaults to 0 when the extra is absent; 0 or any value other than 1 to 3 matches no branch
     * in initData, so the texts keep their layout defaults and the switch buttons get no
     * listeners.
     */
    private int curGuess = 0;

    /**
     * Intent extra key callers use to pass the current identity.
     */
    public static final String USER_GUESS_CURRENT = "guess_cur";

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_switch_guess;
    }

    @Override
    public boolean getStatusBarLightMode() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter is created here, before any switch listener is set, so switchToGuess(1)
        // always has one to call.
        mPresenter = new InstitutionsHomePresenter(new InstitutionsHomeModel(), this);

        // Example: an extra of 2 shows the student label and icon, button 1 switches to
        // institution (1) and button 2 to lecturer (3).
        curGuess = getIntent().getIntExtra(USER_GUESS_CURRENT, 0);

        if (curGuess == 1) {
            tv_guess_cur.setText(String.format(getString(R.string.text_guess_current), getString(R.string.text_guess_institutions)));
            image_guess.setImageResource(R.drawable.icon_guess_institutions);
            tv_guess_switch1.setText(String.format(getString(R.string.text_guess_switch), getString(R.string.text_guess_student)));
            tv_guess_switch1.setOnClickListener(view -> switchToGuess(2));
            tv_guess_switch2.setText(String.format(getString(R.string.text_guess_switch), getString(R.string.text_guess_lecturer)));
            tv_guess_switch2.setOnClickListener(view -> switchToGuess(3));
        } else if (curGuess == 2) {
            tv_guess_cur.setText(String.format(getString(R.string.text_guess_current), getString(R.string.text_guess_student)));
            image_guess.setImageResource(R.drawable.icon_guess_student);
            tv_guess_switch1.setText(String.format(getString(R.string.text_guess_switch), getString(R.string.text_guess_institutions)));
            tv_guess_switch1.setOnClickListener(view -> switchToGuess(1));
            tv_guess_switch2.setText(String.format(getString(R.string.text_guess_switch), getString(R.string.text_guess_lecturer)));
            tv_guess_switch2.setOnClickListener(view -> switchToGuess(3));
        } else if (curGuess == 3) {
            tv_guess_cur.setText(String.format(getString(R.string.text_guess_current), getString(R.string.text_guess_lecturer)));
            image_guess.setImageResource(R.drawable.icon_guess_lecturer);
            tv_guess_switch1.setText(String.format(getString(R.string.text_guess_switch), getString(R.string.text_guess_student)));
            tv_guess_switch1.setOnClickListener(view -> switchToGuess(2));
            tv_guess_switch2.setText(String.format(getString(R.string.text_guess_switch), getString(R.string.text_guess_institutions)));
            tv_guess_switch2.setOnClickListener(view -> switchToGuess(1));
        }
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
        }
    }

    /**
     * 切换身份
     *
     * @param guessId 机构（1）、学生（2）、讲师（3）
     */
    private void switchToGuess(int guessId) {
        // Institution is not stored here; the store check decides the next screen, and the
        // presenter callbacks store the identity.
        if (guessId == 1) {
            mPresenter.getStoreInfo();
        } else if (guessId == 2) {
            CommonUtil.updateUserGuess(2);
            finishAll();
            startActivity(new Intent(SwitchGuessActivity.this, StudentTabActivity.class));
        } else if (guessId == 3) {
            CommonUtil.updateUserGuess(3);
            finishAll();
            startActivity(new Intent(SwitchGuessActivity.this, LecturerTabActivity.class));
        }
    }

    @Override
    public void onGetStoreInfoSuccess(StoreInfoBean storeInfoBean) {
        // Stored before the shop check, so institution is saved on both the tab path and the
        // create-store path.
        CommonUtil.updateUserGuess(1);
        // A shop id of 0 or below is treated as having no store yet.
        if (storeInfoBean.getData().getShopId() <= 0) {
            showCreateStore();
        } else {
            finishAll();
            startActivity(new Intent(SwitchGuessActivity.this, InstitutionsTabActivity.class));
        }
    }

    /**
     * 创建店铺页面返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one showCreateStore uses. Only RESULT_CANCELED opens the institution
        // home.
        if (requestCode == 1) {
            // Any other result, such as RESULT_OK, leaves this screen open with the institution
            // identity already stored.
            if (resultCode == RESULT_CANCELED) {
                //进入机构主页
                finishAll();
                startActivity(new Intent(SwitchGuessActivity.this, InstitutionsTabActivity.class));
            }
        }
    }

    private void showCreateStore() {
        //未进行店铺创建流程
        ToastUtils.showShort("您还未创建店铺，请先创建店铺~");
        // The failure callback reaches here without storing the identity itself, so this call is
        // what stores institution on that path.
        CommonUtil.updateUserGuess(1);
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(new Intent(SwitchGuessActivity.this, CreateStoreFragment.class), 1);
    }

    @Override
    public void onGetStoreInfoFailed() {
        showCreateStore();
    }
}
