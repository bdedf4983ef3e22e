/*
 * Tests the business section shown after a company is unlocked, and supplies helpers that many
 * other tests import. host runs a fragment alone in a plain activity, follow builds whichever
 * activity a screen last started, company reads a company file from the stub data, and ask queries
 * the backend with the saved token. texts flattens a view's visible text, and row returns a bound
 * list row. The test opens each of the six list screens in turn, checks that every record appears
 * in its row, and then opens a mortgage's detail.
 */
package com.melrevo.qykc.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrevo.qykc.AppTestRunner;
import com.melrevo.qykc.Net;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.FinanceActivity;

import com.melrevo.qykc.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.Backend;

@RunWith(AppTestRunner.class)
public class JingYingUnLockFragmentTest {

    /** Hosts the fragment alone in a plain activity and waits for its calls. */
    public static FragmentActivity host(Fragment fragment) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist before Net.settle waits
        // for the requests the fragment starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Net.settle();
        return activity;
    }

    /** Opens the activity the screen started last, with its Intent. */
    public static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity consumes the recorded Intent, so calling follow twice without a
        // new start has no Intent to read.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(cls, intent).setup().get();
        Net.settle();
        return next;
    }

    /** A company of the backend's data, read from its file. */
    public static JsonObject company(String id) throws java.io.IOException {
        // The path is relative to the working directory and the file is read as UTF-8, so tests
        // must run from the directory that holds stubs/server/data.
        return JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                "stubs/server/data/company-" + id + ".json")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static JsonObject ask(String path, String query) {
        // The token saved by login is sent as a Bearer header, so the answer is the one the
        // logged-in user would get.
        return JsonParser.parseString(Backend.get().api.answer(path, query, null,
                "Bearer " + SpUtil.getInstance().getString("token"))).getAsJsonObject();
    }

    /** Every text shown under the view. */
    public static String texts(View v) {
        // Text is collected depth first, and every TextView's text ends with "\n". A row holding
        // "A" and a layout with "B" and "C" gives "A\nB\nC\n". Views that are neither a TextView
        // nor a ViewGroup add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    public static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so
        // asking for an off-screen row throws NullPointerException.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void sixListsShowTheirRowsAndAMortgageOpensItsDetail() throws Exception {
        MineFragmentTest.logInVip("13906000002");
        String name = company("1003").get("name").getAsString();
        FragmentActivity host = host(JingYingUnLockFragment.newInstance(name));
        // The four arrays are parallel: index i pairs a tab, its list's view id, its endpoint and
        // a field that must appear in each row. Indexes 2 and 4 both read rvTaxError.
        int[] tabs = {R.id.tvSaleStock, R.id.tvPunish, R.id.tvError, R.id.tvCrime, R.id.tvStockError, R.id.tvMoney};
        int[] lists = {R.id.rvStokeSale, R.id.rvPunish, R.id.rvTaxError, R.id.rvTaxIlegal, R.id.rvTaxError, R.id.rvFinance};
        String[] paths = {"equityPledge", "administrativeSanction", "operateException", "majorTaxException", "taxException", "mortgage"};
        String[] fields = {"registerTime", "no", "reason", "fraudNature", "taxOffice", "regNo"};
        Activity list = null;
        JsonArray data = null;
        for (int i = 0; i < tabs.length; i++) {
            host.findViewById(tabs[i]).performClick();
            list = follow(host);
            data = ask("/api/operation/" + paths[i], "recordId=" + name).getAsJsonArray("data");
            RecyclerView rv = list.findViewById(lists[i]);
            // The endpoint path is the failure message, so a failure names the list that broke; an
            // empty list fails here rather than passing with no rows checked.
            assertTrue(paths[i], data.size() > 0);
            assertEquals(paths[i], data.size(), rv.getAdapter().getItemCount());
            for (int k = 0; k < data.size(); k++) {
                String value = data.get(k).getAsJsonObject().get(fields[i]).getAsString();
                assertTrue(paths[i] + " row " + k, texts(row(rv, k)).contains(value));
            }
        }

        // the last list opened is the mortgages: its second row opens the detail of that one
        row(list.findViewById(R.id.rvFinance), 1).performClick();
        Activity detail = follow(list);
        assertEquals(FinanceActivity.class, detail.getClass());
        JsonObject chosen = data.get(1).getAsJsonObject();
        View shown = row(detail.findViewById(R.id.rvFinance), 1);
        assertEquals(chosen.get("regNo").getAsString(), ((TextView) shown.findViewById(R.id.tvNumber)).getText().toString());
        assertEquals(chosen.get("type").getAsString(), ((TextView) shown.findViewById(R.id.tvType)).getText().toString());
        RecyclerView roles = shown.findViewById(R.id.rvRole);
        assertEquals(chosen.getAsJsonArray("party").size(), roles.getAdapter().getItemCount());
        assertTrue(texts(roles).contains(chosen.getAsJsonArray("party").get(0).getAsJsonObject().get("partyName").getAsString()));
        // The detail list shows the chosen record at position 1 and hides the record before it.
        assertEquals(View.GONE, row(detail.findViewById(R.id.rvFinance), 0).getVisibility());
    }
}
