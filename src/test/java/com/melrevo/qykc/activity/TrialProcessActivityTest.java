/*
 * Tests the trial process list: paging, filtering by case reason and date range, and opening a
 * case's detail. Expected counts come from LawScreens.count over the "trials" data with the same
 * predicates the filters apply, and each step also compares the count label. The adapter always
 * holds one item more than the records shown, hence the +1 in every size check.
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
public class TrialProcessActivityTest {

    @Test
    public void pagesFiltersByReasonAndDatesAndOpensDetail() throws Exception {
        TrialProcessActivity activity = LawScreens.open("13800000721", R.id.rlFlow, TrialProcessActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rvProcess);
        int all = count("trials", o -> true);
        assertEquals(String.valueOf(all), text(activity, R.id.tvCount));
        // The first page shows 20 records before any scrolling.
        assertEquals(20 + 1, rv.getAdapter().getItemCount());

        // Scrolling to the end loads the remaining pages until every record is listed.
        LawScreens.scrollToEnd(rv);
        assertEquals(all + 1, rv.getAdapter().getItemCount());

        String reason = "劳务合同纠纷";
        LawScreens.choose(activity, R.id.tvReason, reason);
        int withReason = count("trials", is("caseReason", reason));
        assertEquals(String.valueOf(withReason), text(activity, R.id.tvCount));
        assertEquals(withReason + 1, rv.getAdapter().getItemCount());
        LawScreens.allShow(rv, R.id.tvcaseReason, "案由：" + reason);

        LawScreens.dates(activity, "2019-01-01", "2024-12-31");
        // The date range is added on top of the reason filter, so both predicates are combined
        // with and.
        int inRange = count("trials", is("caseReason", reason).and(between("publishTime", "2019-01-01", "2024-12-31")));
        assertEquals(String.valueOf(inRange), text(activity, R.id.tvCount));
        assertEquals(inRange + 1, rv.getAdapter().getItemCount());

        // The label prefix is stripped so that the bare case number can be matched in the detail
        // screen.
        String caseNo = LawScreens.shown(rv, R.id.tvcaseNo).get(0).replace("相关案号：", "");
        rv.getChildAt(0).findViewById(R.id.llMain).performClick();
        AnnounceDetailActivity detail = Robolectric.buildActivity(AnnounceDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("案件详情", text(detail, R.id.tvText));
        assertEquals("案号：" + caseNo, text(detail, R.id.tvcaseNo));
    }
}
