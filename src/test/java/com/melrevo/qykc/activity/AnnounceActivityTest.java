/*
 * Checks the court announcement list against counts taken straight from the backend's courtNotices
 * records. It covers paging, filtering by court and date range, a refused end date, and opening
 * the detail screen. A second test taps a filter tab before the screen has started and its choices
 * have loaded, and a third reaches the list through the judicial tab of a buyer's company page.
 * Each expected adapter count is one more than the matching rows, because the adapter holds one
 * item beyond them.
 */
package com.melrevo.qykc.activity;

import static com.melrevo.qykc.activity.LawScreens.between;
import static com.melrevo.qykc.activity.LawScreens.count;
import static com.melrevo.qykc.activity.LawScreens.is;
import static com.melrevo.qykc.activity.LawScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.fragment.JingYingUnLockFragmentTest;
import com.melrevo.qykc.fragment.MineFragmentTest;
import com.melrevo.qykc.fragment.SiFaUnLockFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.Backend;

@RunWith(AppTestRunner.class)
public class AnnounceActivityTest {

    @Test
    public void pagesFiltersByCourtAndDatesAndOpensDetail() throws Exception {
        AnnounceActivity activity = LawScreens.open("13800000701", R.id.rlAnnounce, AnnounceActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rvAnnounce);
        int all = count("courtNotices", o -> true);
        // tvCount shows the full total, while only the first 20 rows are in the adapter.
        assertEquals(String.valueOf(all), text(activity, R.id.tvCount));
        assertEquals(20 + 1, rv.getAdapter().getItemCount());

        // Scrolling to the bottom loads the remaining pages until every record is in the adapter.
        LawScreens.scrollToEnd(rv);
        assertEquals(all + 1, rv.getAdapter().getItemCount());

        String court = "苏州市吴中区人民法院";
        // Choosing a court reloads the list, and every shown row must carry that court name.
        LawScreens.choose(activity, R.id.tvCourtName, court);
        int atCourt = count("courtNotices", is("courtName", court));
        assertEquals(String.valueOf(atCourt), text(activity, R.id.tvCount));
        assertEquals(atCourt + 1, rv.getAdapter().getItemCount());
        LawScreens.allShow(rv, R.id.tvcourtName, "法院：" + court);

        // The dates apply together with the court filter, so the count is of records that meet all
        // three bounds.
        LawScreens.dates(activity, "2025-01-01", "2026-12-31");
        int inRange = count("courtNotices", is("courtName", court).and(between("lianDate", "2025-01-01", "2026-12-31")));
        assertEquals(String.valueOf(inRange), text(activity, R.id.tvCount));
        assertEquals(inRange + 1, rv.getAdapter().getItemCount());
        // an end before the start is refused, and the dates still shown keep filtering
        LawScreens.pick(activity, R.id.tvEnd, "2024-01-01");
        // Choosing the court again forces a reload, and its count shows which date range the
        // request used.
        LawScreens.choose(activity, R.id.tvCourtName, court);
        assertEquals(String.valueOf(inRange), text(activity, R.id.tvCount));

        // The first row's case number is read before the click so the detail screen can be matched
        // to that row.
        String caseNo = LawScreens.shown(rv, R.id.tvcaseNo).get(0);
        rv.getChildAt(0).findViewById(R.id.llMain).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        AnnounceDetailActivity detail = Robolectric.buildActivity(AnnounceDetailActivity.class, intent).setup().get();
        // The detail header reads 开庭公告 for this kind of record.
        assertEquals("开庭公告", text(detail, R.id.tvText));
        assertEquals(caseNo, text(detail, R.id.tvcaseNo));
    }

    @Test
    public void aFilterTabTappedBeforeItsChoicesArriveAsksForThemAgain() throws Exception {
        // Opens the company tab for this phone and taps its announcement row.
        FragmentActivity host = LawScreens.tab("13800000703", LawScreens.COMPANY);
        host.findViewById(R.id.rlAnnounce).performClick();
        ActivityController<AnnounceActivity> screen = Robolectric.buildActivity(AnnounceActivity.class,
                shadowOf(host).getNextStartedActivity()).create();
        // The filter tab is tapped after create but before start, so its choices have not arrived
        // yet. After the lifecycle finishes and requests settle, choosing a court must still work.
        screen.get().findViewById(R.id.tvCourtName).performClick();
        screen.start().resume().visible();
        Net.settle();

        String court = "苏州市吴中区人民法院";
        LawScreens.choose(screen.get(), R.id.tvCourtName, court);
        assertEquals(String.valueOf(count("courtNotices", is("courtName", court))), text(screen.get(), R.id.tvCount));
    }

    @Test
    public void buyerFiltersTheListOpenedFromTheBoughtPage() throws Exception {
        MineFragmentTest.logIn("13800000702");
        // Grants one use of type 2 to this user before the bought company page is opened.
        Backend.get().store.giveTimes("13800000702", 2, 1);
        CompanyInfoUnLockActivity page = CompanyInfoUnLockActivityTest.open(LawScreens.COMPANY, null);
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Net.settle();
        // The fragment at index 1 is taken to be the selected judicial tab.
        SiFaUnLockFragment tab = (SiFaUnLockFragment) page.getSupportFragmentManager().getFragments().get(1);
        tab.getView().findViewById(R.id.rlAnnounce).performClick();
        // The list opened from the bought page must filter by court the same way as the one opened
        // from the locked page.
        AnnounceActivity activity = (AnnounceActivity) JingYingUnLockFragmentTest.follow(page);

        String court = "苏州市吴中区人民法院";
        LawScreens.choose(activity, R.id.tvCourtName, court);
        int atCourt = count("courtNotices", is("courtName", court));
        assertEquals(String.valueOf(atCourt), text(activity, R.id.tvCount));
        LawScreens.allShow(activity.findViewById(R.id.rvAnnounce), R.id.tvcourtName, "法院：" + court);
    }
}
