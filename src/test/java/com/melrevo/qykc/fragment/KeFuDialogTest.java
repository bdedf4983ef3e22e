/*
 * Checks the customer-service dialog opened from main tab 3. The phone number it shows and the
 * dial intent started by its confirm button must both match the number the test backend returns
 * from its server-info endpoint, which kfPhone reads again outside the app.
 */
package com.melrevo.qykc.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.MainActivityTest;
import com.melrevo.qykc.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

@RunWith(AppTestRunner.class)
public class KeFuDialogTest {

    /** The support phone the backend hands out at the start. */
    public static String kfPhone() throws JSONException {
        // Calls the backend's answer method directly rather than going through the app, and takes
        // paramValue of the first entry in data. An org.json JSONException is thrown if that shape
        // is absent.
        return new JSONObject(Backend.get().api.answer("/api/guest/getServerInfo", null, "", null))
                .getJSONArray("data").getJSONObject(0).getString("paramValue");
    }

    @Test
    public void dialogShowsStoredPhoneAndDialsIt() throws Exception {
        MainActivity main = MainActivityTest.start();
        main.setCheckedTab(3);
        main.findViewById(R.id.tvKeFu).performClick();
        String kfPhone = kfPhone();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(kfPhone, ((TextView) dialog.findViewById(R.id.tvSubTitle)).getText().toString());
        dialog.findViewById(R.id.tvPositive).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + kfPhone, dial.getDataString());
    }
}
