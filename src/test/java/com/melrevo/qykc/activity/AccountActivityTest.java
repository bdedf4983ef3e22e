/*
 * Drives account flows end to end against the in-process backend: setting a password with an SMS
 * code and then logging in with it, rejecting bad password input, and deleting the account. Each
 * test starts from the settings screen for its own phone number and moves on by clicking views.
 * Net.settle follows every network action, so the backend store and the shared preferences can be
 * read directly afterwards.
 */
package com.melrevo.qykc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.KeFuDialogTest;
import com.melrevo.qykc.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(AppTestRunner.class)
public class AccountActivityTest {

    /**
     * Reaches the account screen by clicking the rlAccount row on the settings screen that
     * SettingActivityTest opens for this phone.
     */
    static AccountActivity open(String phone) throws InterruptedException {
        return SettingActivityTest.follow(SettingActivityTest.open(phone), R.id.rlAccount, AccountActivity.class);
    }

    /**
     * Types all four fields and taps submit. Local checks answer with a toast at once, while a
     * request needs Net.settle before its result can be checked.
     */
    private static void fill(SetSecretActivity a, String phone, String code, String pass, String passSure) {
        ((EditText) a.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) a.findViewById(R.id.etYzm)).setText(code);
        ((EditText) a.findViewById(R.id.etPass)).setText(pass);
        ((EditText) a.findViewById(R.id.etPassSure)).setText(passSure);
        a.findViewById(R.id.tvGo).performClick();
    }

    @Test
    public void setPasswordThenLogInWithIt() throws Exception {
        String phone = "13900009002";
        AccountActivity account = open(phone);
        assertEquals(phone, ((TextView) account.findViewById(R.id.tvPhone)).getText().toString());
        SetSecretActivity secret = SettingActivityTest.follow(account, R.id.rlSecret, SetSecretActivity.class);
        ((EditText) secret.findViewById(R.id.etPhone)).setText(phone);
        secret.findViewById(R.id.tv_get_verification_code).performClick();
        // Lets the code request reach the backend, so the store holds a code for this phone that
        // the next line reads back in place of a real SMS.
        Net.settle();
        fill(secret, phone, Backend.get().store.smsCode(phone), "pw123456", "pw123456");
        Net.settle();
        assertEquals("pw123456", Backend.get().store.find(phone).password);
        // A successful change clears the saved token and sends the user to the login screen with
        // fromSet set to 1.
        assertEquals("", SpUtil.getInstance().getString("token"));
        Intent toLogin = shadowOf(secret).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(1, toLogin.getIntExtra("fromSet", 0));

        // Builds the login screen from the captured intent so that its fromSet extra reaches it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPass)).setText("pw123456");
        login.findViewById(R.id.tvLogin).performClick();
        Net.settle();
        // Login saves the token that the backend keeps for this user.
        assertEquals(Backend.get().store.find(phone).token, SpUtil.getInstance().getString("token"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setPasswordRefusesShortPhoneUnequalPasswordsAndWrongCode() throws Exception {
        String phone = "13900009003";
        SetSecretActivity secret = SettingActivityTest.follow(open(phone), R.id.rlSecret, SetSecretActivity.class);
        // A seven-digit number fails the phone check before any request is made.
        fill(secret, "1390000", "123456", "pw1", "pw1");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        fill(secret, phone, "123456", "pw1", "pw2");
        assertEquals("两次输入密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        Backend.get().store.sendSms(phone);
        // Picks a code that cannot match: 111111 when the real code is 000000, and 000000
        // otherwise.
        String wrong = Backend.get().store.smsCode(phone).equals("000000") ? "111111" : "000000";
        fill(secret, phone, wrong, "pw1", "pw1");
        Net.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The failed attempt leaves no password and keeps the user logged in with the same token.
        assertNull(Backend.get().store.find(phone).password);
        assertEquals(Backend.get().store.find(phone).token, SpUtil.getInstance().getString("token"));
    }

    @Test
    public void deleteAccountRemovesUserAndRestarts() throws Exception {
        String phone = "13900009004";
        AccountActivity account = open(phone);
        account.findViewById(R.id.rlOut).performClick();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tvSubTitle);
        // The confirm dialog ends its text with the customer-service number taken from
        // KeFuDialogTest.
        assertTrue(text.getText().toString().endsWith("客服：" + KeFuDialogTest.kfPhone()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        Net.settle();
        // After confirming, the user is gone from the store, the token and phone are cleared, and
        // the app restarts at MainActivity.
        assertNull(Backend.get().store.find(phone));
        assertEquals("", SpUtil.getInstance().getString("token"));
        assertEquals("", SpUtil.getInstance().getString("userPhone"));
        assertEquals(MainActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }
}
