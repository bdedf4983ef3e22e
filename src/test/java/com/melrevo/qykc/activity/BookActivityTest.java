/*
 * Checks the judgment document list against backend counts from the judgments records. It covers
 * paging, filtering by document type and by a judgeDate range, and opening the detail screen. It
 * also checks that pages loaded after a date filter still honour it.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.activity.LawScreens.between;
import static com.melrevo.qykc.activity.LawScreens.count;
import static com.melrevo.qykc.activity.LawScreens.is;
import static com.melrevo.qykc.activity.LawScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class BookActivityTest {

    @Test
    public void pagesFiltersByDocTypeAndDatesAndOpensDetail() throws Exception {
        BookActivity activity = LawScreens.open("13800000731", R.id.rlBook, BookActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rvBook);
        int all = count("judgments", o -> true);
        assertEquals(String.valueOf(all), text(activity, R.id.tvCount));
        // At first only the first page of 20 rows is loaded, plus one extra adapter item.
        assertEquals(20 + 1, rv.getAdapter().getItemCount());

        LawScreens.scrollToEnd(rv);
        assertEquals(all + 1, rv.getAdapter().getItemCount());

        // the tab with id tvRole filters by document type
        LawScreens.choose(activity, R.id.tvRole, "裁定书");
        int rulings = count("judgments", is("docType", "裁定书"));
        assertEquals(String.valueOf(rulings), text(activity, R.id.tvCount));
        assertEquals(rulings + 1, rv.getAdapter().getItemCount());

        // The date range narrows the type filter rather than replacing it.
        LawScreens.dates(activity, "2020-01-01", "2025-12-31");
        int inRange = count("judgments", is("docType", "裁定书").and(between("judgeDate", "2020-01-01", "2025-12-31")));
        assertEquals(String.valueOf(inRange), text(activity, R.id.tvCount));
        assertEquals(inRange + 1, rv.getAdapter().getItemCount());

        // The first row's date is read before the click so the detail screen can be matched to the
        // clicked row.
        String judged = LawScreens.shown(rv, R.id.tvlianDate).get(0);
        rv.getChildAt(0).findViewById(R.id.llMain).performClick();
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("文书类型：裁定书", text(detail, R.id.tvType));
        assertEquals(judged, text(detail, R.id.tvJudgeDate));
    }

    @Test
    public void laterPagesKeepTheDateRange() throws Exception {
        BookActivity activity = LawScreens.open("13800000732", R.id.rlBook, BookActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rvBook);
        // The range is set before scrolling, so later pages are fetched with it. The first-page
        // check holds only while more than 20 records fall in the range.
        LawScreens.dates(activity, "2019-01-01", "2026-12-31");
        int inRange = count("judgments", between("judgeDate", "2019-01-01", "2026-12-31"));
        assertEquals(20 + 1, rv.getAdapter().getItemCount());

        LawScreens.scrollToEnd(rv);
        // After all pages load, the adapter holds exactly the in-range records plus one.
        assertEquals(String.valueOf(inRange), text(activity, R.id.tvCount));
        assertEquals(inRange + 1, rv.getAdapter().getItemCount());
    }
}
