/*
 * Tests the home tab inside the main screen. The newest scores list shows the first company and
 * its score, and the counter spells out the backend's count one character per row. Choosing the
 * boss search changes the hint and is passed on to the search screen. Expected values come from
 * the backend directly through ask, with no query, body or token.
 */
package com.melrevo.qykc.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.MainActivityTest;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Backend;

@RunWith(AppTestRunner.class)
public class HomeFragmentTest {

    static JsonObject ask(String path) {
        return JsonParser.parseString(Backend.get().api.answer(path, null, null, null)).getAsJsonObject();
    }

    @Test
    public void showsNewestScoresCountDigitsAndTheSearchToggle() throws Exception {
        MainActivity activity = MainActivityTest.start();
        JsonObject first = ask("/api/search/newest").getAsJsonArray("data").get(0).getAsJsonObject();
        RecyclerView rvPoint = activity.findViewById(R.id.rvPoint);
        assertEquals(first.get("companyName").getAsString(), ((TextView) rvPoint.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // The score is printed as a double after its label, so 80 is expected as "风险评分：80.0".
        assertEquals("风险评分：" + first.get("score").getAsDouble(), ((TextView) rvPoint.getChildAt(0).findViewById(R.id.tvScore)).getText().toString());

        RecyclerView rvCount = activity.findViewById(R.id.rvCount);
        StringBuilder digits = new StringBuilder();
        // Each counter row shows one character. Joined in child order they must equal the count
        // string, so every row must be laid out.
        for (int i = 0; i < rvCount.getChildCount(); i++) {
            digits.append(((TextView) rvCount.getChildAt(i).findViewById(R.id.tvNumber)).getText());
        }
        assertEquals(ask("/api/search/count").get("data").getAsString(), digits.toString());

        // the boss toggle carries over to the search screen
        activity.findViewById(R.id.tvBoss).performClick();
        assertEquals("请输入老板或法人名称", ((TextView) activity.findViewById(R.id.tvSearchHint)).getText().toString());
        activity.findViewById(R.id.rlSearch).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, search.getIntExtra("type", 0));
        // findType 2 carries the boss choice; type stays 1 for a plain search.
        assertEquals(2, search.getIntExtra("findType", 0));
    }
}
