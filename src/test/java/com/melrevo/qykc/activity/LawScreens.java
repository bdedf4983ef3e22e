package com.melrevo.qykc.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.JingYingUnLockFragmentTest;
import com.melrevo.qykc.fragment.MineFragmentTest;
import com.melrevo.qykc.fragment.SiFaUnLockFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

/** Drives the 司法涉诉 tab and the lists it opens as a user does; expected values from the data files. */
public final class LawScreens {
    /** company-1003, with two pages of court notices, trials, judgments and executed persons. */
    public static final String COMPANY = "南京北辰建设工程有限公司";

    private LawScreens() {
    }

    /** The tab for the company, hosted alone in a plain FragmentActivity, the phone (if any) logged in as a vip. */
    public static FragmentActivity tab(String phone, String company) throws InterruptedException {
        if (phone != null) MineFragmentTest.logInVip(phone);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SiFaUnLockFragment.newInstance(company)).commitNow();
        Net.settle();
        return host;
    }

    /** Clicks a row of COMPANY's tab and opens the screen it starts. */
    public static <T extends Activity> T open(String phone, int rowId, Class<T> screen) throws InterruptedException {
        FragmentActivity host = tab(phone, COMPANY);
        host.findViewById(rowId).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Net.settle();
        return activity;
    }

    /** COMPANY's data file, as the backend reads it. */
    public static JsonObject company() {
        try {
            return JingYingUnLockFragmentTest.company("1003");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** COMPANY's records of a section of its data file that pass the test. */
    public static int count(String section, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonElement e : company().getAsJsonArray(section)) {
            if (test.test(e.getAsJsonObject())) n++;
        }
        return n;
    }

    public static Predicate<JsonObject> is(String field, String value) {
        return o -> o.has(field) && o.get(field).getAsString().equals(value);
    }

    public static Predicate<JsonObject> between(String field, String from, String to) {
        return o -> o.get(field).getAsString().substring(0, 10).compareTo(from) >= 0
                && o.get(field).getAsString().substring(0, 10).compareTo(to) <= 0;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a filter tab and picks the value from its list. */
    public static void choose(Activity activity, int tabId, String value) throws InterruptedException {
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.findViewById(R.id.rvChoose);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvReason)).getText().toString().startsWith(value + "（")) {
                row.findViewById(R.id.llMain).performClick();
                Net.settle();
                return;
            }
        }
        fail("no choice " + value);
    }

    /** Opens the date row and picks start, then end, in the date pickers ("yyyy-MM-dd"). */
    public static void dates(Activity activity, String from, String to) throws InterruptedException {
        activity.findViewById(R.id.tvTime).performClick();
        pick(activity, R.id.tvStart, from);
        pick(activity, R.id.tvEnd, to);
        Net.settle();
    }

    static void pick(Activity activity, int id, String day) {
        activity.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        String[] ymd = day.split("-");
        dialog.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Scrolls the list to its end and waits out the load-more delay and the next page. */
    public static void scrollToEnd(RecyclerView rv) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        rv.scrollBy(0, 1_000_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Net.settle();
    }

    /** Every row laid out (at least one) shows the text in the view. */
    public static void allShow(RecyclerView rv, int id, String text) {
        List<String> texts = shown(rv, id);
        assertEquals(Collections.nCopies(Math.max(1, texts.size()), text), texts);
    }

    /** The texts of a view in the rows laid out now. */
    public static List<String> shown(RecyclerView rv, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView tv = rv.getChildAt(i).findViewById(id);
            if (tv != null) texts.add(tv.getText().toString());
        }
        return texts;
    }
}
