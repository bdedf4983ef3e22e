/*
 * Tests that the message screen, reached from the fourth tab of the main screen, lists the
 * backend's push messages with their content and time.
 */
package com.melrevo.qykc.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.MainActivityTest;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

@RunWith(AppTestRunner.class)
public class MessageActivityTest {

    @Test
    public void messagesListed() throws Exception {
        MainActivity main = MainActivityTest.start();
        // Tab index 3 holds the view that opens the message screen.
        main.setCheckedTab(3);
        MessageActivity activity = SettingActivityTest.follow(main, R.id.tvMessage, MessageActivity.class);
        Net.settle();
        // Asks the backend directly with no auth header, so the expectation does not depend on a
        // login.
        JSONArray messages = new JSONObject(Backend.get().api.answer("/api/guest/getPushMessage", null, "", null)).getJSONArray("data");
        RecyclerView rv = activity.findViewById(R.id.rvMessage);
        assertEquals(messages.length(), rv.getAdapter().getItemCount());
        JSONObject first = messages.getJSONObject(0);
        // The first row shows the first message's content as its title and its createTime as its
        // time.
        assertEquals(first.getString("content"), ((TextView) rv.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(first.getString("createTime"), ((TextView) rv.getChildAt(0).findViewById(R.id.tvTime)).getText().toString());
    }
}
