package com.galdarix.rendanheyi.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galdarix.rendanheyi.TestBackend;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.bean.SmsVercodeBean;
import com.galdarix.rendanheyi.contract.LoginContract;
import com.galdarix.rendanheyi.model.LoginModel;
import com.galdarix.rendanheyi.util.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Phone login through LoginPresenter and LoginModel against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    private static final String MOBILE = "13800138000";

    private SmsVercodeBean smsBean;
    private LoginResultBean loginBean;
    private int failures;

    private final LoginContract.View view = new LoginContract.View() {
        @Override
        public void updateLoginState(LoginResultBean bean) {
            loginBean = bean;
        }

        @Override
        public void updateSmsVercode(SmsVercodeBean bean) {
            smsBean = bean;
        }

        @Override
        public void updateLoginFailed() {
            failures++;
        }
    };

    @Test
    public void askForCodeThenWrongCodeIsRefusedAndRightCodeLogsIn() {
        TestBackend.start();
        LoginPresenter presenter = new LoginPresenter(new LoginModel(), view);

        presenter.getSmsVercode(MOBILE);
        TestBackend.waitFor(() -> smsBean != null);
        String code = TestBackend.server().store().lastSmsCode(MOBILE);
        assertNotNull(code);

        String wrong = code.equals("0000") ? "1111" : "0000";
        presenter.loginByTel(MOBILE, wrong);
        TestBackend.waitFor(() -> failures == 1);
        assertNull(loginBean);

        presenter.loginByTel(MOBILE, code);
        TestBackend.waitFor(() -> loginBean != null);
        LoginResultBean.DataBean user = loginBean.getData();
        assertEquals(MOBILE, user.getMobile());
        assertTrue(user.getToken().length() > 0);

        // What LoginActivity keeps of a successful login
        CommonUtil.updateUserInfo(user);
        CommonUtil.updateUserToken(user.getToken());
        assertEquals(user.getId(), CommonUtil.getUserInfo().getId());
        assertEquals(user.getToken(), CommonUtil.getToken());
        assertNotNull(TestBackend.server().store().userByToken(CommonUtil.getToken()));
    }
}
