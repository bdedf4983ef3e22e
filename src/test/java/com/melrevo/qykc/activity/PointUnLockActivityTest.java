/*
 * Checks that the risk report screen, opened for a combined use, shows the company's risk data,
 * downloads its PDF and links to the full company page. The single test logs a user in and grants
 * one use through the backend store. It then opens the screen and compares each widget with JSON
 * read from the same sources the backend serves: the company file from company("1001") and the
 * guest and list endpoints queried through Pay.ask. Because expected values are read rather than
 * written into the test, changes to the stub data keep it in step. The chips and names helpers
 * turn a flow layout and a tag list into lists of names, so the two can be compared in order.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.company;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.row;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.texts;
import static org.junit.Assert.assertArrayEquals;
import static com.melrevo.qykc.activity.LawScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.MainActivityTest;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.MineFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.Backend;

@RunWith(AppTestRunner.class)
public class PointUnLockActivityTest {

    /**
     * Gathers each direct child's text in child order. texts ends every TextView's text with a
     * newline, and trim removes it, so a chip holding one TextView "X" yields "X". A chip holding
     * two TextViews keeps the newline between their texts.
     */
    static List<String> chips(ViewGroup flow) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) names.add(texts(flow.getChildAt(i)).trim());
        return names;
    }

    @Test
    public void aCombinedUseShowsTheWholeReportAndItsPdf() throws Exception {
        MainActivityTest.start();
        MineFragmentTest.logIn("13908000002");
        // The grant must come before the screen opens, because the assertion below expects
        // Pay.uses(1) to have dropped to 0 once the screen has used it.
        Backend.get().store.giveTimes("13908000002", 1, 1);
        Application app = RuntimeEnvironment.getApplication();
        // as the pay screens open it once a combined package is paid or a use is chosen
        Intent intent = new Intent(app, PointUnLockActivity.class).putExtra("name", Pay.NAME).putExtra("effectType", 1);
        // setup() takes the activity through create, start and resume. Net.settle then lets the
        // requests it started finish before any view is read.
        PointUnLockActivity report = Robolectric.buildActivity(PointUnLockActivity.class, intent).setup().get();
        Net.settle();
        assertEquals(0, Pay.uses(1));

        JsonObject c = company("1001");
        JsonObject risk = c.getAsJsonObject("risk");
        // String.valueOf(double) always prints a decimal part, so a credits value of 85 is
        // expected as "85.0".
        assertEquals(String.valueOf(risk.get("credits").getAsDouble()), text(report, R.id.tvPoint));
        assertEquals("好", text(report, R.id.tvRange));
        // The ranking is a fraction scaled to a percent with two decimals, so 0.1234 is expected
        // as "12.34%".
        assertEquals(String.format("%.2f%%", risk.get("gbCreditsRanking").getAsDouble() * 100), text(report, R.id.tvPercent));
        assertEquals(c.get("contactNumber").getAsString(), text(report, R.id.tvPhone));
        List<JsonObject> positive = new ArrayList<>();
        List<JsonObject> negative = new ArrayList<>();
        // Tags are split by the sign of credits, with zero counted as positive, and each list
        // keeps the file's order, so the chips must appear in that same order.
        for (JsonElement e : risk.getAsJsonArray("evaluationTags")) {
            (e.getAsJsonObject().get("credits").getAsDouble() >= 0 ? positive : negative).add(e.getAsJsonObject());
        }
        assertEquals(names(positive), chips(report.findViewById(R.id.flMain)));
        // The first positive tag's clue is expected without any click, so the test assumes the
        // data has at least one positive tag; with none, get(0) throws.
        assertEquals(positive.get(0).get("tagClue").getAsString(), text(report, R.id.tvPositiveRemark));
        assertEquals(names(negative), chips(report.findViewById(R.id.flMainNegative)));

        // each negative tag shows its table: the columns of tagsString, a row per case
        JsonObject titles = Pay.ask("/api/guest/tag/info", null, null).getAsJsonObject("data");
        // Each click selects one negative tag. The main looper is idled so that the posted list
        // updates run before the remark and the two tables are read. The loop runs backwards, so
        // the first tag is the one left selected.
        for (int i = negative.size() - 1; i >= 0; i--) {
            ((ViewGroup) report.findViewById(R.id.flMainNegative)).getChildAt(i).findViewById(R.id.tvName).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            JsonObject tag = negative.get(i);
            assertEquals(tag.get("tagClue").getAsString(), text(report, R.id.tvNegativeRemark));
            // The tag info data object is keyed by tagId, and each key maps to the column list for
            // that tag's table.
            JsonArray columns = titles.getAsJsonArray(tag.get("tagId").getAsString());
            RecyclerView rvTags = report.findViewById(R.id.rvTags);
            assertEquals(columns.size(), rvTags.getAdapter().getItemCount());
            assertTrue(texts(row(rvTags, 0)).contains(columns.get(0).getAsJsonObject().get("title").getAsString()));
            RecyclerView rvContent = report.findViewById(R.id.rvTagsContent);
            // tagClueDetail holds a JSON array encoded as a string, so it is parsed again. Each
            // element is one case and one content row.
            JsonArray cases = JsonParser.parseString(tag.get("tagClueDetail").getAsString()).getAsJsonArray();
            assertEquals(cases.size(), rvContent.getAdapter().getItemCount());
            String first = columns.get(0).getAsJsonObject().get("dataIndex").getAsString();
            // The first column's dataIndex names the field shown first in each content row. texts
            // ends every cell with "\n", so startsWith(value + "\n") requires the first cell to
            // equal that value exactly, not merely begin with it.
            assertTrue(texts(row(rvContent, 0)).startsWith(cases.get(0).getAsJsonObject().get(first).getAsString() + "\n"));
        }

        JsonArray dimensions = risk.getAsJsonArray("evaluationDimensionCredits");
        RecyclerView rvRisk = report.findViewById(R.id.rvRisk);
        assertEquals(dimensions.size(), rvRisk.getAdapter().getItemCount());
        assertEquals(dimensions.get(0).getAsJsonObject().get("dimensionName").getAsString(),
                ((TextView) row(rvRisk, 0).findViewById(R.id.tvName)).getText().toString());
        // The news endpoint is asked for page 1 with size 2, which matches the two rows the screen
        // is expected to list.
        JsonArray news = Pay.ask("/api/pinion/list", "recordId=" + Pay.NAME + "&current=1&size=2", null).getAsJsonArray("data");
        RecyclerView rvNews = report.findViewById(R.id.rvNews);
        assertEquals(2, rvNews.getAdapter().getItemCount());
        assertTrue(texts(row(rvNews, 1)).contains(news.get(1).getAsJsonObject().get("title").getAsString()));
        assertEquals(View.VISIBLE, report.findViewById(R.id.llXiaoWei).getVisibility());
        // The small-business score is a double followed by "分", so 72.5 is expected as "72.5分".
        assertEquals(c.get("riskSmallScore").getAsDouble() + "分", text(report, R.id.tvPointXiaoWei));
        assertEquals("低风险，企业财务表现良好，无严重不良行为", text(report, R.id.tvDesc));

        // the PDF report: downloaded into the download folder, then opened through the FileProvider
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permissions and the download folder must exist before the click, because the
        // download writes into that folder.
        new File(Environment.getExternalStorageDirectory(), "download").mkdirs();
        report.findViewById(R.id.tvPdf).performClick();
        // This waits up to 10 000 ms, letting network and looper work run, until an activity start
        // is recorded. peekNextStartedActivity does not consume the Intent; getNextStartedActivity
        // on the next line does.
        Net.idleUntil(() -> shadowOf(report).peekNextStartedActivity() != null, 10_000);
        Intent view = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        Uri uri = view.getData();
        assertEquals("com.melrevo.qykc.fileProvider", uri.getAuthority());
        // The first type=2 cost record is taken to be the one this unlock created. Its id names
        // both the served file and the downloaded file.
        String record = Pay.ask("/api/user/cost/record/list", "type=2", null).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("id").getAsString();
        byte[] served = Backend.get().api.files.get("/api/report/" + record + ".pdf");
        // the FileProvider finds the downloaded file behind the URI
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals(record + ".pdf", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(served.length, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
        byte[] opened = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "download/" + record + ".pdf").toPath());
        assertArrayEquals(served, opened);

        // the full company page, for this unlock record
        report.findViewById(R.id.tvAll).performClick();
        // The PDF viewer's Intent was already consumed above, so this reads the start caused by
        // the tvAll click.
        Intent all = shadowOf(report).getNextStartedActivity();
        assertEquals(CompanyInfoUnLockActivity.class.getName(), all.getComponent().getClassName());
        assertEquals(record, all.getStringExtra("recordId"));
    }

    /**
     * Returns the tagName of each tag in list order, for comparison with chips.
     */
    static List<String> names(List<JsonObject> tags) {
        List<String> names = new ArrayList<>();
        for (JsonObject t : tags) names.add(t.get("tagName").getAsString());
        return names;
    }
}
