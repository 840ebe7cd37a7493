/*
 * Covers the login and account flows: phone code login, email login after choosing another
 * country, resetting a password by email code, WeChat login followed by binding a phone, and the
 * refusals and token expiry paths. A fresh install clears preferences before every test, and a new
 * test server is used for each test because the old one is stopped and unset afterwards. Tests
 * drive the screens through Account's helpers and then check the stored login state, static user
 * info and the server's account records.
 */
package com.lannenor.yinxiaotun2.login;

import static com.lannenor.yinxiaotun2.AppDriver.waitFor;
import static com.lannenor.yinxiaotun2.login.Account.account;
import static com.lannenor.yinxiaotun2.login.Account.click;
import static com.lannenor.yinxiaotun2.login.Account.sendCode;
import static com.lannenor.yinxiaotun2.login.Account.toast;
import static com.lannenor.yinxiaotun2.login.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;

import com.lannenor.yinxiaotun2.AppDriver;
import com.lannenor.yinxiaotun2.MainActivity;
import com.lannenor.yinxiaotun2.R;
import com.lannenor.yinxiaotun2.config.TestMyApp;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.EventMessage;
import com.lannenor.yinxiaotun2.utils.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** 工作 2–5：手机验证码登录、选国家后邮箱登录、邮箱验证码重置密码、微信登录后绑手机；以及它们依赖的规则。 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginTest {

    @Before
    public void freshInstall() {
        Account.freshInstall();
    }

    /** 每个测试一个新的替身（TestMyApp 在应用启动时按需启动） */
    @After
    public void stopServer() {
        TestMyApp.server.stop();
        // Setting the field to null makes the app start a new server at its next launch, so no
        // test sees another's accounts or codes.
        TestMyApp.server = null;
    }

    @Test
    public void phoneCodeLogin() {
        AppDriver.loginByPhone(AppDriver.startToMain(), "13800000002");
        assertEquals(1, SpUtils.getIslogin());
        // The push alias is set to the user id, which is 2 for this phone number.
        assertEquals("2", ReflectionHelpers.getStaticField(cn.jpush.android.api.JPushInterface.class, "sAlias"));
        // 主界面用替身发的新 token 刷新了用户信息
        String token = SpUtils.getToken();
        assertTrue(waitFor(() -> User.mIaccount_info != null && token.equals(User.mIaccount_info.getToken()), 10));
        // The shell count, 12, can only come from the server's user info, so seeing it shows the
        // refresh really happened.
        assertEquals(12, User.mIaccount_info.getShellNumber());
    }

    @Test
    public void emailLoginAfterPickingAnotherCountry() {
        LoginActivity login = Account.loginPage().get();
        Account.pickCountry(login, 852);
        // Choosing code 852 swaps the phone fields for email and password fields.
        assertEquals(View.GONE, login.findViewById(R.id.rl_login_phone).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.rl_login_password).getVisibility());
        type(login, R.id.et_email, "parent@example.com");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.tv_btn);
        Account.next(login, MainActivity.class);
        assertEquals(1, SpUtils.getIslogin());
        // Email login stores login type 2 and the user id 1 of the email account.
        assertEquals(2, SpUtils.getisloginType());
        assertEquals(1, SpUtils.getUser_data().getUser().getId());
    }

    @Test
    public void resetForgottenPasswordThenLogin() {
        LoginActivity login = Account.loginPage().get();
        Account.pickCountry(login, 1);
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = Account.next(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_email, "parent@example.com");
        String code = sendCode(forget, R.id.tv_get_code, "parent@example.com");
        type(forget, R.id.et_code, code);
        type(forget, R.id.et_password, "newpass1");
        click(forget, R.id.tv_btn);
        assertTrue(waitFor(forget::isFinishing, 10));
        // The server keeps an MD5 of the password, so the expected value is computed with the same
        // encoder.
        assertEquals(CMd.encoderByMd5("newpass1"), account("parent@example.com").get("password").getAsString());

        // The login screen stays open under the reset screen, so the new password is tried on it
        // directly.
        type(login, R.id.et_email, "parent@example.com");
        type(login, R.id.et_password, "newpass1");
        click(login, R.id.tv_btn);
        Account.next(login, MainActivity.class);
        assertEquals(1, SpUtils.getIslogin());
    }

    @Test
    public void wechatLoginThenBindPhone() throws Exception {
        Account.installWechat();
        ActivityController<LoginActivity> c = Account.loginPage();
        Account.wechatAuth(c, R.id.iv_wechat, "wx-new-user");
        WXLoginBandingActivity bind = Account.next(c.get(), WXLoginBandingActivity.class);
        // WeChat login records login type 3 before any phone is bound.
        assertEquals(3, SpUtils.getisloginType());

        type(bind, R.id.et_phone, "13800000002");
        type(bind, R.id.et_code, sendCode(bind, R.id.tv_get_code, "13800000002"));
        click(bind, R.id.tv_btn);
        Account.next(bind, MainActivity.class);
        // Binding stores the WeChat code on the account that owns the phone, which has user id 2.
        assertEquals("wx-new-user", account("13800000002").get("wechat").getAsString());
        assertEquals(1, SpUtils.getIslogin());
        assertEquals(2, SpUtils.getUser_data().getUser().getId());
    }

    /** 没同意协议、验证码不是 6 位、验证码错：都不登录 */
    @Test
    public void loginRefusesWithoutAgreementOrRightCode() {
        LoginActivity login = Account.loginPage().get();
        type(login, R.id.et_phone, "13800000001");
        String code = sendCode(login, R.id.tv_get_code, "13800000001");
        ((CheckBox) login.findViewById(R.id.checkbox_agree)).setChecked(false);
        type(login, R.id.et_code, code);
        click(login, R.id.tv_btn);
        // With the agreement unchecked, a valid code is refused with the agreement prompt.
        assertEquals(login.getString(R.string.text_code_5), toast());

        ((CheckBox) login.findViewById(R.id.checkbox_agree)).setChecked(true);
        type(login, R.id.et_code, "12345");
        click(login, R.id.tv_btn);
        // A five-digit code is rejected before any request is sent.
        assertEquals("验证码为6位，请检查", toast());

        // The code typed is always different from the one sent: "000001" when the sent code is
        // "000000", otherwise "000000".
        type(login, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        click(login, R.id.tv_btn);
        assertTrue(waitFor(() -> "验证码错误或已失效".equals(toast()), 10));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, SpUtils.getIslogin());
    }

    /** 密码错不登录；重置密码时验证码错，密码不变 */
    @Test
    public void wrongPasswordOrResetCodeIsRefused() {
        LoginActivity login = Account.loginPage().get();
        Account.pickCountry(login, 852);
        type(login, R.id.et_email, "parent@example.com");
        type(login, R.id.et_password, "abc124");
        click(login, R.id.tv_btn);
        assertTrue(waitFor(() -> "邮箱或密码错误".equals(toast()), 10));
        // A wrong password leaves the app on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = Account.next(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_email, "parent@example.com");
        String code = sendCode(forget, R.id.tv_get_code, "parent@example.com");
        type(forget, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        type(forget, R.id.et_password, "newpass1");
        click(forget, R.id.tv_btn);
        assertTrue(waitFor(() -> "验证码错误或已失效".equals(toast()), 10));
        assertTrue(!forget.isFinishing());
        // Because the reset was refused, the stored password is still the MD5 of the original
        // "abc123".
        assertEquals(CMd.encoderByMd5("abc123"), account("parent@example.com").get("password").getAsString());
    }

    /** 没装微信时提示；用户在微信里取消授权时不登录 */
    @Test
    public void wechatMissingOrCancelledDoesNotLogIn() throws Exception {
        ActivityController<LoginActivity> c = Account.loginPage();
        LoginActivity login = c.get();
        click(login, R.id.iv_wechat);
        // Without WeChat installed, tapping the button only shows a prompt and sends no request.
        assertEquals(login.getString(R.string.text_code_13), toast());
        assertNull(Account.takeWechatRequest(login));

        Account.installWechat();
        click(login, R.id.iv_wechat);
        assertNotNull(Account.takeWechatRequest(login));
        c.pause();
        // A user-cancel reply shows the cancel toast, and after resuming nothing starts and the
        // user stays logged out.
        Account.wechatReplies(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("已取消微信登录", toast());
        c.resume();
        waitFor(() -> false, 1);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, SpUtils.getIslogin());
    }

    /** token 过期（替身回 401）：回到登录页 */
    @Test
    public void expiredTokenOpensLogin() {
        MainActivity main = Account.loginToMine("13800000001");
        TestMyApp.server().expireTokens();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // Refreshing after the server expires tokens gets a 401, which logs the user out and opens
        // the login screen.
        LoginActivity login = Account.next(main, LoginActivity.class);
        assertEquals(0, SpUtils.getIslogin());
        // 已在登录页时再来一个 401：登录页留着，不再关掉重开
        EventBus.getDefault().post(new EventMessage<String>().setMessage("401"));
        ShadowLooper.idleMainLooper();
        assertFalse(login.isFinishing());
    }
}
