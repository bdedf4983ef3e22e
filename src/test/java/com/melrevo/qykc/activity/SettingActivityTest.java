/*
 * Tests the settings screen as reached from the main screen's 我的 tab: logging out, clearing the
 * cache while logged out, and opening the policy and agreement pages. open starts the app,
 * optionally logs in and builds the settings activity from the Intent its button recorded. follow
 * clicks a view, checks the started class and builds it. Each follow call consumes one started
 * Intent, so several calls on one screen read their starts in click order.
 */
package com.melrevo.qykc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.MainActivityTest;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;
import com.melrevo.qykc.utils.SpUtil;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class SettingActivityTest {

    /** Starts the app, logs the phone in (unless null) and opens settings from the 我的 tab. */
    static SettingActivity open(String phone) throws InterruptedException {
        MainActivity main = MainActivityTest.start();
        if (phone != null) MineFragmentTest.logIn(phone);
        // Tab index 3 is the 我的 tab, whose settings icon starts SettingActivity.
        main.setCheckedTab(3);
        main.findViewById(R.id.ivSetting).performClick();
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Opens the activity that the click starts. */
    static <T extends android.app.Activity> T follow(android.app.Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class name is checked before building, so a wrong target fails as a name mismatch
        // rather than later as a cast error.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void logOutClearsTokenAndPhoneAndRestarts() throws Exception {
        SettingActivity activity = open("13900009001");
        activity.findViewById(R.id.rlOut).performClick();
        // Logging out needs confirmation. Confirming leaves the token and phone as empty strings,
        // finishes settings and starts the main screen again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPositive).performClick();
        assertEquals("", SpUtil.getInstance().getString("token"));
        assertEquals("", SpUtil.getInstance().getString("userPhone"));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutClearsCacheAfterDelay() throws Exception {
        SettingActivity activity = open(null);
        // With no login, the logout and account rows are hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rlOut).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlAccount).getVisibility());
        File cached = new File(activity.getCacheDir(), "img.tmp");
        // A file is put in the cache directory so the clear has something to delete.
        assertTrue(cached.createNewFile());
        activity.findViewById(R.id.rlClear).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Advancing the main looper's clock by three seconds runs the delayed clear. Until then
        // the progress dialog stays showing, and afterwards it is dismissed and a toast reports
        // completion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(cached.exists());
        assertEquals("缓存清理完成", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void policyAndAgreementOpenWithTitles() throws Exception {
        SettingActivity activity = open(null);
        // The same settings screen starts both web pages, and each page shows its own title.
        WebViewActivity policy = follow(activity, R.id.rlYin, WebViewActivity.class);
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.tv_title)).getText().toString());
        WebViewActivity agreement = follow(activity, R.id.rlXie, WebViewActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
    }
}
