/*
 * Tests the executed-persons list reached from the legal tab, which shows one extra item besides
 * its rows. LawScreens logs in as vip, clicks a row of the tab and starts the screen that row
 * opens. Expected counts come from the company's data file, filtered with the same rules the
 * screen's filters use. The list loads 20 rows first and loads the rest on scroll. The court and
 * date filters narrow both the shown count and the rows. A second user opens the dishonest list
 * from another row and checks a detail screen against the row it came from.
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
public class ExcetePeopleActivityTest {

    @Test
    public void executedPagesFiltersByCourtAndDatesAndDishonestOpenTheirDetail() throws Exception {
        ExcetePeopleActivity activity = LawScreens.open("13800000741", R.id.rlPeople, ExcetePeopleActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rvExcutePeople);
        // The predicate accepting everything gives the total size of the executed section.
        int all = count("executed", o -> true);
        assertEquals(String.valueOf(all), text(activity, R.id.tvCount));
        // Only the first page of 20 records is loaded, plus the one extra item.
        assertEquals(20 + 1, rv.getAdapter().getItemCount());

        LawScreens.scrollToEnd(rv);
        // After one scroll the list holds every record, so the second page completes the data.
        assertEquals(all + 1, rv.getAdapter().getItemCount());

        String court = "南京市鼓楼区人民法院";
        // choose matches the row whose text starts with the court name followed by a full-width
        // bracket, and fails if none does.
        LawScreens.choose(activity, R.id.tvCourtName, court);
        int atCourt = count("executed", is("courtName", court));
        assertEquals(String.valueOf(atCourt), text(activity, R.id.tvCount));
        // Every laid-out row, and at least one, must show the chosen court.
        LawScreens.allShow(rv, R.id.tvcourtName, "执行法院：" + court);

        LawScreens.dates(activity, "2022-01-01", "2026-12-31");
        // between compares the first 10 characters as strings, which orders correctly for
        // yyyy-MM-dd; for example "2023-05-06 10:00" is cut to "2023-05-06", which lies in the
        // range.
        int inRange = count("executed", is("courtName", court).and(between("executeDate", "2022-01-01", "2026-12-31")));
        assertEquals(String.valueOf(inRange), text(activity, R.id.tvCount));
        // The test expects every matching record to be loaded at once, plus the extra item.
        assertEquals(inRange + 1, rv.getAdapter().getItemCount());

        String caseNo = LawScreens.shown(rv, R.id.tvCaseReason).get(0);
        rv.getChildAt(0).findViewById(R.id.llMain).performClick();
        ExecutePeopleDetailActivity detail = Robolectric.buildActivity(ExecutePeopleDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("案号：" + caseNo, text(detail, R.id.tvcaseNo));

        ExcetePeopleActivity bad = LawScreens.open("13800000742", R.id.rlBad, ExcetePeopleActivity.class);
        RecyclerView rvBad = bad.findViewById(R.id.rvExcutePeople);
        assertEquals(String.valueOf(count("dishonest", o -> true)), text(bad, R.id.tvCount));
        // The prefix is stripped so the bare date can be compared with the detail's filing date.
        String executed = LawScreens.shown(rvBad, R.id.tvExecuteTime).get(0).replace("执行时间：", "");
        rvBad.getChildAt(0).findViewById(R.id.llMain).performClick();
        BadExecutePeopleDetailActivity badDetail = Robolectric.buildActivity(BadExecutePeopleDetailActivity.class,
                shadowOf(bad).getNextStartedActivity()).setup().get();
        assertEquals("立案日期：" + executed, text(badDetail, R.id.tvDate));
    }

    @Test
    public void laterPagesKeepTheCourtFilter() throws Exception {
        ExcetePeopleActivity activity = LawScreens.open("13800000743", R.id.rlPeople, ExcetePeopleActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rvExcutePeople);
        String court = "南京市江宁区人民法院";
        LawScreens.choose(activity, R.id.tvCourtName, court);
        int atCourt = count("executed", is("courtName", court));
        // The court has more than 20 records, so only the first page is shown before the scroll.
        assertEquals(20 + 1, rv.getAdapter().getItemCount());

        LawScreens.scrollToEnd(rv);
        assertEquals(String.valueOf(atCourt), text(activity, R.id.tvCount));
        // The page loaded by the scroll still applies the court filter, so the total equals the
        // court's count.
        assertEquals(atCourt + 1, rv.getAdapter().getItemCount());
        LawScreens.allShow(rv, R.id.tvcourtName, "执行法院：" + court);
    }
}
