/*
 * Tests the legal-cases tab of the unlocked company page against the records of the shared data
 * file read through LawScreens. The chart test rebuilds each year's five stacked counts and every
 * summary line from those records, so the expected numbers follow the data. The other tests cover
 * a company with no cases and a logged-out user, who gets only a toast.
 */
package com.melrevo.qykc.fragment;

import static com.melrevo.qykc.activity.LawScreens.COMPANY;
import static com.melrevo.qykc.activity.LawScreens.count;
import static com.melrevo.qykc.activity.LawScreens.is;
import static com.melrevo.qykc.activity.LawScreens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.JsonElement;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.LawScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;

@RunWith(AppTestRunner.class)
public class SiFaUnLockFragmentTest {

    /** The chart's five stacks in its order: section of the data file and the date the list shows. */
    static final String[][] TYPES = {{"judgments", "judgeDate"}, {"executed", "executeDate"},
            {"courtNotices", "lianDate"}, {"dishonest", "executeDate"}, {"trials", "publishTime"}};

    /** The section's amounts summed, in 万元. */
    static double amount(String section) {
        // Sums each record's amount and divides by 10000: records of 25000 and 5000 give 3.0.
        double sum = 0;
        for (JsonElement e : LawScreens.company().getAsJsonArray(section)) sum += e.getAsJsonObject().get("amount").getAsDouble();
        return sum / 10000;
    }

    static String money(String section) {
        // The pattern 0.## drops trailing zeros, so 3.0 shows as 涉案金额：3万元 and 1.256 as 1.26万元.
        return "涉案金额：" + new DecimalFormat("0.##").format(amount(section)) + "万元";
    }

    @Test
    public void chartStacksEachYearsRecordsAndCountsComeFromTheRecords() throws Exception {
        FragmentActivity host = LawScreens.tab("13800000711", COMPANY);
        BarChart chart = host.findViewById(R.id.bcLaw);
        IBarDataSet set = chart.getData().getDataSetByIndex(0);
        int stacked = 0;
        int records = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Each entry's year is the x-axis formatter's label at its index. A record counts
            // toward that year when its date field starts with that text, so 2021 matches
            // 2021-05-03.
            String year = chart.getXAxis().getValueFormatter().getAxisLabel(i, chart.getXAxis());
            float[] stack = ((BarEntry) set.getEntryForIndex(i)).getYVals();
            for (int t = 0; t < TYPES.length; t++) {
                String date = TYPES[t][1];
                // Stack slot t must hold the count for TYPES[t], so the stacks follow that array's
                // order. The year and section name prefix any failure message.
                assertEquals(year + " " + TYPES[t][0], count(TYPES[t][0], o -> o.get(date).getAsString().startsWith(year)), (int) stack[t]);
                stacked += (int) stack[t];
            }
        }
        for (String[] type : TYPES) records += count(type[0], o -> true);
        // Every record must fall in some year's bar, so no record may carry a date outside the
        // chart's years.
        assertEquals(records, stacked);

        assertEquals("开庭公告（" + count("courtNotices", o -> true) + "）条", text(host, R.id.tvAnnounce));
        assertEquals("原告：" + count("courtNotices", is("companyRole", "原告")) + "条", text(host, R.id.tvHasOpen));
        assertEquals("被告：" + count("courtNotices", is("companyRole", "被告")) + "条", text(host, R.id.tvNotYet));
        assertEquals("审判流程（" + count("trials", o -> true) + "）条", text(host, R.id.tvFlow));
        assertEquals("原告：" + count("trials", is("companyRole", "原告")) + "条", text(host, R.id.tvHasOpen2));
        assertEquals("判决文书（" + count("judgments", o -> true) + "）条", text(host, R.id.tvBook));
        assertEquals(money("judgments"), text(host, R.id.tvMoney));
        assertEquals("被执行人（" + count("executed", o -> true) + "）条", text(host, R.id.tvPeople));
        assertEquals(money("executed"), text(host, R.id.tvMoney2));
        assertEquals("失信被执行人（" + count("dishonest", o -> true) + "）条", text(host, R.id.tvBad));
        assertEquals(money("dishonest"), text(host, R.id.tvMoney3));
        // Strips everything but digits and dots from registCapi, so a value such as 500万 becomes
        // 500. Then 25 万元 of dishonest amounts times 100 over 500 shows 5.00%.
        double capital = Double.parseDouble(LawScreens.company().get("registCapi").getAsString().replaceAll("[^0-9.]", ""));
        assertEquals("注册资金占比：" + new DecimalFormat("0.00").format(amount("dishonest") * 100 / capital) + "%", text(host, R.id.tvPercent3));
    }

    @Test
    public void companyWithoutCasesShowsNoChartAndZeroes() throws Exception {
        FragmentActivity host = LawScreens.tab("13800000712", "厦门海岚物流有限公司");
        assertEquals(View.VISIBLE, host.findViewById(R.id.tvNoChart).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.bcLaw).getVisibility());
        assertEquals("开庭公告（0）条", text(host, R.id.tvAnnounce));
        assertEquals("涉案金额：0万元", text(host, R.id.tvMoney));
        // With no cases the percent line still shows 0.00% from the 0.00 pattern.
        assertEquals("注册资金占比：0.00%", text(host, R.id.tvPercent));
    }

    @Test
    public void loggedOutGetsTheLoginMessage() throws Exception {
        // A null phone opens the tab without logging in.
        LawScreens.tab(null, COMPANY);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
