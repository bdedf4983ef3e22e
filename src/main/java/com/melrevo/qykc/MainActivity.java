/*
 * Hosts the app's four main pages in a swipeable pager kept in step with a bottom row of four
 * radio buttons, and on creation fires three background GET requests whose results go into the
 * SpUtil store. Selecting a page checks the matching button, and checking a button recolours the
 * tabs and moves the pager, so either side can drive the other. Each request is built with
 * buildGet and buildClient, has its "code" field read by getCode, and writes only when that code
 * is "200", switching to the UI thread first. Nothing in this file reads the cached values back;
 * they are left under "kfPhone", "pdfhide" and "tagsString".
 */
package com.melrevo.qykc;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.bean.KeFuBean;
import com.melrevo.qykc.bean.PdfHideBean;
import com.melrevo.qykc.fragment.HomeFragment;
import com.melrevo.qykc.fragment.MineFragment;
import com.melrevo.qykc.fragment.QiYeFragment;
import com.melrevo.qykc.fragment.XiaoWeiFragment;
import com.melrevo.qykc.utils.HttpUtils;
import com.melrevo.qykc.utils.SSLSocketClient;
import com.melrevo.qykc.utils.SpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    /**
     * Self-reference used by the anonymous callbacks to reach runOnUiThread; onCreate assigns it
     * before any request is enqueued, so no callback sees it null.
     */
    MainActivity activity;
    private ViewPager vpMain;
    private RadioGroup rgTab;
    /**
     * Holds the four tab buttons in the same order as fragmentList, so index i names the same page
     * in both; both listeners in initView rely on that pairing.
     */
    private RadioButton[] tabs;
    /**
     * Filled once in initView; MyAdapter serves pages straight from it, so its size is the page
     * count and its order is the page order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        initView();
        // The three requests run independently and concurrently; none waits on another and their
        // callbacks may complete in any order.
        getKeFu();
        getPdfHide();
        getTags();
    }

    private void initView() {
        vpMain = findViewById(R.id.vpMain);
        rgTab = findViewById(R.id.rgTab);
        tabs = new RadioButton[]{findViewById(R.id.rb1), findViewById(R.id.rb2), findViewById(R.id.rb3), findViewById(R.id.rb4)};
        // 顺序：首页 / 风险分 / 小微 / 我的
        fragmentList.add(new HomeFragment());
        fragmentList.add(new QiYeFragment());
        fragmentList.add(new XiaoWeiFragment());
        fragmentList.add(new MineFragment());
        // 四个页面一开始就都建好视图
        vpMain.setOffscreenPageLimit(3);
        vpMain.setAdapter(new MyAdapter(getSupportFragmentManager()));
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping checks the matching button, which fires the group listener below; that
                // listener recolours the tabs and asks the pager for the page it is already
                // showing.
                tabs[position].setChecked(true);
            }
        });
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every tab is visited, not only the newly checked one, so the previously selected
                // tab is reset to grey; the index of the button whose id matches is also the page
                // index.
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i].getId() == checkedId) {
                        tabs[i].setTextColor(getResources().getColor(R.color.main_color));
                        // Passing false jumps straight to the page with no scroll animation.
                        vpMain.setCurrentItem(i, false);
                    } else {
                        tabs[i].setTextColor(Color.parseColor("#666666"));
                    }
                }
            }
        });
        // Done after the group listener is attached so the listener runs once at start-up,
        // colouring the tabs and showing page 0; checking before attaching would leave every tab
        // uncoloured.
        tabs[0].setChecked(true);
    }

    /**
     * Lets other code switch the visible page; index must be 0 to 3, as tabs has four entries, or
     * the array access throws.
     */
    public void setCheckedTab(int index) {
        tabs[index].setChecked(true);
        vpMain.setCurrentItem(index, false);
    }

    /**
     * The bearer token is read from the store each time a request is built, so a token saved after
     * start-up is picked up by later requests.
     */
    private Request buildGet(String url) {
        return new Request.Builder().url(url)
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer " + SpUtil.getInstance().getString("token"))
                .get()
                .build();
    }

    /**
     * Each call makes a fresh client with its own connection pool, using the SSLSocketClient
     * socket factory and hostname verifier and 20-second connect, read and write timeouts.
     */
    private OkHttpClient buildClient() {
        return new OkHttpClient().newBuilder()
                .sslSocketFactory(SSLSocketClient.getSSLSocketFactory())
                .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Converting "code" with toString makes a numeric 200 and a string "200" compare alike;
     * malformed JSON or a missing "code" key throws JSONException and yields null, which the
     * callers' "200".equals treats as a failure.
     */
    private static String getCode(String json) {
        try {
            return new JSONObject(json).get("code").toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 客服电话
     */
    private void getKeFu() {
        // Callbacks run on an OkHttp background thread; a failure is only logged, so any value
        // cached earlier under "kfPhone" stays in place.
        buildClient().newCall(buildGet(HttpUtils.GET_KEFU)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in a final local that the Runnable
                // below captures.
                final String string = response.body().string();
                Log.e("onResponse,{}", "客服：" + string);
                // Any code other than "200", including null from unparseable text, is dropped
                // without a message.
                if ("200".equals(getCode(string))) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            KeFuBean bean = new Gson().fromJson(string, KeFuBean.class);
                            // Only the first entry of data is used; its paramValue is stored as
                            // text under "kfPhone".
                            SpUtil.getInstance().putString("kfPhone", bean.data.get(0).paramValue);
                        }
                    });
                }
            }
        });
    }

    /**
     * pdf是否显示，"1"显示
     */
    private void getPdfHide() {
        buildClient().newCall(buildGet(HttpUtils.GET_HIDEPDF)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "pdf：" + string);
                if ("200".equals(getCode(string))) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PdfHideBean bean = new Gson().fromJson(string, PdfHideBean.class);
                            // Stores the single data object's paramValue under "pdfhide"; unlike
                            // the customer-service response, data here is one object, not a list.
                            SpUtil.getInstance().putString("pdfhide", bean.data.paramValue);
                        }
                    });
                }
            }
        });
    }

    /**
     * 标签信息，原样保存，风险报告页解析
     */
    private void getTags() {
        buildClient().newCall(buildGet(HttpUtils.ALL_TAGS)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("onResponse,{}", "标签：" + string);
                if ("200".equals(getCode(string))) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The whole body, including its code and message wrapper, is stored
                            // unparsed under "tagsString", so a reader must parse from the
                            // top-level object.
                            SpUtil.getInstance().putString("tagsString", string);
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the pre-built instances from fragmentList instead of creating fragments in getItem,
     * so the pager always shows the same four objects.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
