/*
 * Tests the news tab of a company page, in its unlocked and locked forms, against the test
 * backend. Each test takes a company name from the shared fixtures by id and hosts the fragment.
 * It then asks the backend the same endpoints with recordId set to that name, so the expected
 * keywords, histogram counts and news lists come from the data rather than being written out. The
 * ask, company, host, follow and row helpers are shared from JingYingUnLockFragmentTest.
 */
package com.melrevo.qykc.fragment;

import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.ask;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.company;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.follow;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.host;
import static com.melrevo.qykc.fragment.JingYingUnLockFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.AllNewsActivity;
import com.melrevo.qykc.activity.WebViewActivity;
import com.melrevo.qykc.utils.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class NewsUnLockFragmentTest {

    /**
     * Reads the tvTitle text of the row at the given position through the shared row helper.
     */
    static String title(RecyclerView rvNews, int position) {
        return ((TextView) row(rvNews, position).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void showsKeywordsChartAndNewsAndADialogKeywordFiltersTheList() throws Exception {
        String name = company("1003").get("name").getAsString();
        FragmentActivity host = host(NewsUnLockFragment.newInstance(name));
        String q = "recordId=" + name;

        JsonObject words = ask("/api/pinion/keyWord", q).getAsJsonObject("data");
        JsonArray companyWords = words.getAsJsonArray("companyKeyWord");
        FlowLayout flMain = host.findViewById(R.id.flMain);
        // The flow layout holds one child per company keyword, in the order the backend lists
        // them.
        assertEquals(companyWords.size(), flMain.getChildCount());
        for (int i = 0; i < companyWords.size(); i++) {
            assertEquals(companyWords.get(i).getAsString(), ((TextView) flMain.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        JsonArray opinionWords = words.getAsJsonArray("opinionKeyWord");
        RecyclerView rvKeyWord = host.findViewById(R.id.rvKeyWord);
        // The opinion keyword list is capped at six rows: ten keywords show 6, four show 4.
        assertEquals(Math.min(6, opinionWords.size()), rvKeyWord.getAdapter().getItemCount());
        assertEquals(opinionWords.get(0).getAsString(), ((TextView) row(rvKeyWord, 0).findViewById(R.id.tvName)).getText().toString());

        JsonObject histogram = ask("/api/pinion/histogram", q).getAsJsonObject("data");
        assertEquals(histogram.get("totalCount").getAsString(), ((TextView) host.findViewById(R.id.tvTotal)).getText().toString());
        assertEquals(histogram.get("negativeCount").getAsString(), ((TextView) host.findViewById(R.id.tvNegative)).getText().toString());
        BarData bars = ((BarChart) host.findViewById(R.id.chart1)).getData();
        String[] labels = {"正面", "中性", "负面"};
        JsonArray days = histogram.getAsJsonArray("list");
        assertEquals(3, bars.getDataSetCount());
        // The chart holds one data set per sentiment, in the order 正面, 中性, 负面, and each set has
        // one entry per day. Entry d of set t must equal the count of the t-th item in day d's
        // inner list, so that inner list is taken to follow the same sentiment order.
        for (int t = 0; t < 3; t++) {
            assertEquals(labels[t], bars.getDataSetByIndex(t).getLabel());
            assertEquals(days.size(), bars.getDataSetByIndex(t).getEntryCount());
            for (int d = 0; d < days.size(); d++) {
                int count = days.get(d).getAsJsonObject().getAsJsonArray("list").get(t).getAsJsonObject().get("count").getAsInt();
                assertEquals(count, (int) bars.getDataSetByIndex(t).getEntryForIndex(d).getY());
            }
        }

        // size=1000 asks for one page big enough for every item. The empty param gives the
        // unfiltered list, which the fragment shows first.
        JsonArray all = ask("/api/pinion/list", q + "&current=1&size=1000&param=").getAsJsonArray("data");
        RecyclerView rvNews = host.findViewById(R.id.rvNews);
        assertEquals(all.size(), rvNews.getAdapter().getItemCount());
        assertEquals(all.get(0).getAsJsonObject().get("title").getAsString(), title(rvNews, 0));

        // a keyword that some news but not all match
        int pick = -1;
        JsonArray filtered = null;
        // Tries the opinion keywords in order and stops at the first whose result is neither empty
        // nor the whole list, so the later check proves the filter really narrows the list.
        // filtered keeps that keyword's result. If no keyword qualifies, the assertion below
        // fails.
        for (int i = 0; i < opinionWords.size() && pick < 0; i++) {
            filtered = ask("/api/pinion/list", q + "&current=1&size=1000&param=" + opinionWords.get(i).getAsString()).getAsJsonArray("data");
            if (filtered.size() > 0 && filtered.size() < all.size()) pick = i;
        }
        assertTrue(pick >= 0);
        host.findViewById(R.id.tvAllIssus).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks dialog row pick, which relies on the dialog listing the opinion keywords in the
        // backend's order. Net.settle then waits for the filtered request before the list is
        // compared.
        shadowOf(dialog.getListView()).performItemClick(pick);
        Net.settle();
        assertEquals(filtered.size(), rvNews.getAdapter().getItemCount());
        for (int i = 0; i < filtered.size(); i++) {
            assertEquals(filtered.get(i).getAsJsonObject().get("title").getAsString(), title(rvNews, i));
        }
    }

    @Test
    public void allNewsOpensForTheCompanyAndARowOpensTheNewsPage() throws Exception {
        String name = company("1002").get("name").getAsString();
        FragmentActivity host = host(NewsUnLockFragment.newInstance(name));
        host.findViewById(R.id.tvAllNews).performClick();
        Activity allNews = follow(host);
        assertEquals(AllNewsActivity.class, allNews.getClass());
        // No param is sent here, so the all-news page is compared with the unfiltered list.
        JsonArray all = ask("/api/pinion/list", "recordId=" + name + "&current=1&size=1000").getAsJsonArray("data");
        RecyclerView rvNews = allNews.findViewById(R.id.rvNews);
        assertEquals(all.size(), rvNews.getAdapter().getItemCount());

        // Clicking row 1 and comparing item 1's docUrl checks that the click uses the row's own
        // position.
        row(rvNews, 1).findViewById(R.id.rlMian).performClick();
        Intent page = shadowOf(allNews).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(all.get(1).getAsJsonObject().get("docUrl").getAsString(), page.getStringExtra("url"));
        assertEquals("新闻详情", page.getStringExtra("title"));
    }

    @Test
    public void lockedTabOfACompanyWithoutNewsShowsItsEmptyStates() throws Exception {
        String name = company("1005").get("name").getAsString();
        // Company 1005 has no news, so the locked fragment must show every empty-state view, hide
        // the chart and show a total of 0.
        FragmentActivity host = host(NewsLockFragmentNew.newInstance(name));
        assertEquals(0, ((FlowLayout) host.findViewById(R.id.flMain)).getChildCount());
        assertEquals(View.VISIBLE, host.findViewById(R.id.tvNoIssuse).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.tvNoKeyWords).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.chart1).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.tvNoChart).getVisibility());
        assertEquals("0", ((TextView) host.findViewById(R.id.tvTotal)).getText().toString());
        assertEquals(View.VISIBLE, host.findViewById(R.id.tvNoNews).getVisibility());
    }
}
