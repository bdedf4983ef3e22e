/*
 * Tests SMS login. A helper types a phone and requests a code. The right code from the backend
 * store logs the user in and stores the token and phone. A wrong code is refused with a toast and
 * stores no token.
 */
package com.melrevo.qykc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    /**
     * Opens a fresh login screen, enters the phone, requests a code and waits for the request, so
     * the store holds a code for that phone.
     */
    private LoginActivity sendCode(String phone) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etPhone)).setText(phone);
        activity.findViewById(R.id.tvGetCode).performClick();
        Net.settle();
        return activity;
    }

    @Test
    public void smsLoginStoresTokenAndPhone() throws Exception {
        LoginActivity activity = sendCode("13800000028");
        ((EditText) activity.findViewById(R.id.etCode)).setText(Backend.get().store.smsCode("13800000028"));
        activity.findViewById(R.id.tvLogin).performClick();
        Net.settle();
        // The saved token must equal the one the store gave this user.
        assertEquals(Backend.get().store.find("13800000028").token, SpUtil.getInstance().getString("token"));
        assertEquals("13800000028", SpUtil.getInstance().getString("userPhone"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        LoginActivity activity = sendCode("13800000029");
        String code = Backend.get().store.smsCode("13800000029");
        ((EditText) activity.findViewById(R.id.etCode)).setText(code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.tvLogin).performClick();
        Net.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After the refusal the stored token is still empty.
        assertEquals("", SpUtil.getInstance().getString("token"));
    }
}
