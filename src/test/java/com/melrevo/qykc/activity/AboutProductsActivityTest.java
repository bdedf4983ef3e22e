/*
 * Runs the about screen through its full lifecycle and checks the name view against the app_name
 * resource and the version view against a fixed label.
 */
package com.melrevo.qykc.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class AboutProductsActivityTest {

    @Test
    public void showsNameAndVersion() {
        AboutProductsActivity activity = Robolectric.buildActivity(AboutProductsActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1.0.0版本", ((TextView) activity.findViewById(R.id.tv_check_version)).getText().toString());
    }
}
