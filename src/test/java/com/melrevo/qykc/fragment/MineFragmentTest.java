/*
 * Tests main tab 3 for a logged-out and a logged-in user. logIn writes the backend's login token
 * and the phone into SpUtil under token and userPhone. logInVip then also flags the phone as vip
 * in the backend store. Other test classes reuse both helpers. The logged-in test sets this state
 * before switching tabs, then lets Net settle so the tab's requests finish before its views are
 * read.
 */
package com.melrevo.qykc.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.MainActivityTest;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.LoginActivity;
import com.melrevo.qykc.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

@RunWith(AppTestRunner.class)
public class MineFragmentTest {

    /** Logs the phone in at the backend and stores its token as the app does. */
    public static void logIn(String phone) {
        SpUtil.getInstance().putString("token", Backend.get().store.login(phone).token);
        SpUtil.getInstance().putString("userPhone", phone);
    }

    static View mine(MainActivity activity) {
        // Takes the fourth fragment the activity's manager holds, which is the one
        // setCheckedTab(3) shows in these tests.
        return activity.getSupportFragmentManager().getFragments().get(3).getView();
    }

    /** Logs a vip in: the vip page's tabs read paid sections by company name. */
    public static void logInVip(String phone) {
        logIn(phone);
        Backend.get().store.setVip(phone, true);
    }

    @Test
    public void loggedOutOffersLogin() throws Exception {
        MainActivity activity = MainActivityTest.start();
        activity.setCheckedTab(3);
        TextView tvName = mine(activity).findViewById(R.id.tvName);
        assertEquals("点击登录", tvName.getText().toString());
        tvName.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInShowsPhoneAndRemainingTimes() throws Exception {
        MainActivity activity = MainActivityTest.start();
        logIn("13800000005");
        // Times are granted on the backend before the tab opens, so the tab's request sees them.
        // The third argument, 3, is the count the single package row must show as 剩余次数：3次.
        Backend.get().store.giveTimes("13800000005", 2, 3);
        activity.setCheckedTab(3);
        Net.settle();
        assertEquals("13800000005", ((TextView) mine(activity).findViewById(R.id.tvName)).getText().toString());
        RecyclerView rvPackage = activity.findViewById(R.id.rvPackage);
        assertEquals(1, rvPackage.getAdapter().getItemCount());
        assertEquals("剩余次数：3次", ((TextView) rvPackage.getChildAt(0).findViewById(R.id.tvRest)).getText().toString());
    }
}
