/*
 * Shows one company's business-registration details, looked up by company name, in a fragment
 * whose data is loaded once `lazyLoad` runs. `lazyLoad` reads the name from the arguments, binds
 * the views in `initView`, then `getInfo` sends an authorized GET request through OkHttp. Its
 * background callbacks hop to the UI thread to fill the text views, toast an error, or show a
 * dialog that closes the screen when no record exists. The phone line is only an underlined prompt
 * that opens a dialog, and each detail row opens another activity for the same name. The name
 * field and the bound views are the state shared by the callbacks and `onClick`.
 */
package com.melrevo.qykc.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melrevo.qykc.R;
import com.melrevo.qykc.activity.BrandActivity;
import com.melrevo.qykc.activity.BusinessChangeActivity;
import com.melrevo.qykc.activity.MainPeopleActivity;
import com.melrevo.qykc.activity.StockHolderActivity;
import com.melrevo.qykc.activity.StockPassActivity;
import com.melrevo.qykc.activity.XiaoWeiPayActivity;
import com.melrevo.qykc.base.BaseFragment;
import com.melrevo.qykc.bean.BusinessInfo;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.LogUtil;
import com.melrevo.qykc.utils.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoNewLockFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle keys shared by the factory and `lazyLoad`. The factory here writes only
     * `SECTION_STRING`, so the two int keys are absent and read back as Bundle's default 0.
     */
    private static final String SECTION_STRING = "fragment_string";
    private static final String SECTION_INT = "fragment_int";
    private static final String SECTION_INT_TYPE = "fragment_type";

    private TextView tvCode, tvType, tvIndustry, tvMoney, tvClass, tvTime, tvAddress,
            tvFaRen, tvBuildTime, tvPlace, tvNumber, tvEmail, tvCheckTime, tvScope;
    private ImageView ivCommon;

    private RelativeLayout rlMain, rlPeople, rlGuQuan, rlChange, rlBrand;

    private String name;
    private int recordId;
    private int effectType;
    private ProgressBar pbLoading;

    /**
     * Stores only the company name in the arguments, so it is still there when the system
     * re-creates the fragment and `lazyLoad` reads it later.
     */
    public static InfoNewLockFragment newInstance(String name) {
        InfoNewLockFragment fragment = new InfoNewLockFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SECTION_STRING, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void lazyLoad() throws Exception {
        // Non-null when the fragment was built through `newInstance`. `getInt` on the missing int
        // keys gives 0.
        Bundle bundle = getArguments();
        name = bundle.getString(SECTION_STRING);
        recordId = bundle.getInt(SECTION_INT);
        effectType = bundle.getInt(SECTION_INT_TYPE);
        // Order matters: `getInfo` touches `pbLoading` at once, and its callbacks write to the
        // text views, so the views must be bound first.
        initView();
        getInfo();
    }

    /**
     * contentView的创建
     */
    @Override
    protected int setContentView() {
        return R.layout.fragment_infounlock;
    }

    private void getInfo(){
        // The spinner stays up until a callback hides it on network failure, unparsable JSON, a
        // non-200 code, or a filled-in record.
        pbLoading.setVisibility(View.VISIBLE);
        HashMap<String, String> map = new HashMap<>(2);
        Gson gson = new Gson();
        final String paramStr = gson.toJson(map);
        Log.e("paramStr:{}", paramStr);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), paramStr);

        HttpUrl.Builder urlBuilder
                = HttpUrl.parse("https://api.example/api/baseInfo/businessInfo").newBuilder();
        // The company name, not a numeric id, is sent as the `recordId` query parameter. For
        // example, name "Acme" gives `...businessInfo?recordId=Acme`, with `HttpUrl` handling the
        // encoding.
        urlBuilder.addQueryParameter("recordId", name);
        // The bearer token is read from `SpUtil` under the key "token" each time the request is
        // built.
        Request request = new Request.Builder()
                .url(urlBuilder.build())
                .addHeader("content-type", "application/json;charset=utf-8")
                .addHeader("Authorization", "Bearer "+ SpUtil.getInstance().getString("token"))
                .build();
        // A new client is built for each call, with 20-second connect, read and write timeouts.
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Call call = client.newCall(request);
        // `enqueue` returns at once and OkHttp runs the callbacks on a background thread, so every
        // view change below is posted with `runOnUiThread`.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("onFailure", String.valueOf(e.getMessage()));
                // `getActivity` is null once the fragment is detached. Returning then skips the UI
                // update for a screen that is gone.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pbLoading.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // `string()` reads the whole body and can be consumed only once, so the text is
                // kept here for both the `JSONObject` parse and the later Gson parse.
                final String body = response.body().string();
                LogUtil.e("onResponse,{}", "工商信息：" + body);
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }

                String code = null, data = null, message = null;
                try {
                    // `get` throws `JSONException` when the body is not JSON or lacks `code`,
                    // `message` or `data`. That case only hides the spinner and stops.
                    JSONObject jsonObject = new JSONObject(body);
                    code = jsonObject.get("code").toString();
                    message = jsonObject.get("message").toString();
                    data = jsonObject.get("data").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                        }
                    });
                    return;
                }
                // `code` is compared as text: a numeric 200 in the JSON turns into "200" through
                // `toString`.
                if ("200".equals(code)) {
                    final String finalData = data;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A JSON null in `data` comes back as `JSONObject.NULL`, whose
                            // `toString` is "null", so either check means no record. Both dialog
                            // buttons finish the host activity.
                            if(finalData==null || finalData.equals("null")){
                                CommonDialogUtils.showCommonDialog(activity, new CommonDialogUtils.OnDialogListener() {
                                    @Override
                                    public void clickPositive() {
                                        activity.finish();
                                    }

                                    @Override
                                    public void clickNegative() {
                                        activity.finish();
                                    }

                                    @Override
                                    public void clickFunction(String str) {
                                    }
                                }, "暂无信息", "该公司暂无企业信息，请您查询其他公司", "确定", "取消");
                            }else {
                                pbLoading.setVisibility(View.GONE);
                                // The saved body is parsed again with Gson into `BusinessInfo`,
                                // and its `data` fields are copied one by one into the matching
                                // views. `tvNumber` keeps its prompt text.
                                BusinessInfo businessInfo = new Gson().fromJson(body, BusinessInfo.class);
                                tvEmail.setText(businessInfo.data.email);
                                tvType.setText(businessInfo.data.type);
                                tvCode.setText(businessInfo.data.creditCode);
                                tvIndustry.setText(businessInfo.data.industry);
                                tvMoney.setText(businessInfo.data.registCapi);
                                tvClass.setText(businessInfo.data.status);
                                tvTime.setText(businessInfo.data.termOperation);
                                tvAddress.setText(businessInfo.data.address);
                                tvFaRen.setText(businessInfo.data.operName);
                                tvBuildTime.setText(businessInfo.data.startDate);
                                tvPlace.setText(businessInfo.data.belongOrg);
                                tvCheckTime.setText(businessInfo.data.approvalDate);
                                tvScope.setText(businessInfo.data.scope);
                            }
                        }
                    });
                } else {
                    // Any other code shows the server's message in a short toast after hiding the
                    // spinner.
                    final String finalMessage = message;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pbLoading.setVisibility(View.GONE);
                            Toast.makeText(activity, finalMessage, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds every view and registers this fragment as the click listener for the rows, the image
     * and the phone prompt.
     */
    private void initView() {
        pbLoading = findViewById(R.id.pbLoading);
        tvScope = findViewById(R.id.tvScope);
        rlBrand = findViewById(R.id.rlBrand);
        rlChange = findViewById(R.id.rlChange);
        rlGuQuan = findViewById(R.id.rlGuQuan);
        rlMain = findViewById(R.id.rlMain);
        rlPeople = findViewById(R.id.rlPeople);
        tvCode = findViewById(R.id.tvCode);
        tvType = findViewById(R.id.tvType);
        tvIndustry = findViewById(R.id.tvIndustry);
        tvMoney = findViewById(R.id.tvMoney);
        tvClass = findViewById(R.id.tvClass);
        tvTime = findViewById(R.id.tvTime);
        tvAddress = findViewById(R.id.tvAddress);
        tvFaRen = findViewById(R.id.tvFaRen);
        tvBuildTime = findViewById(R.id.tvBuildTime);
        tvPlace = findViewById(R.id.tvPlace);
        tvNumber = findViewById(R.id.tvNumber);
        // The phone line shows an underlined prompt, rendered through `Html.fromHtml`, instead of
        // a number.
        tvNumber.setText(Html.fromHtml("<u>显示电话号码</u>"));
        tvNumber.setOnClickListener(this);
        tvEmail = findViewById(R.id.tvEmail);
        tvCheckTime = findViewById(R.id.tvCheckTime);
        ivCommon = findViewById(R.id.ivCommon);
        ivCommon.setOnClickListener(this);

        rlPeople.setOnClickListener(this);
        rlChange.setOnClickListener(this);
        rlMain.setOnClickListener(this);
        rlGuQuan.setOnClickListener(this);
        rlBrand.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each detail row opens its activity through that activity's `actionView` factory, always
        // passing the company name.
        switch (v.getId()) {
            case R.id.ivCommon://小微公司
                Intent intentWx = new Intent(getContext(), XiaoWeiPayActivity.class);
                intentWx.putExtra("name", name);
                startActivity(intentWx);
                break;
            case R.id.rlMain://主要人员
                startActivity(MainPeopleActivity.actionView(getActivity(), name));
                break;
            case R.id.rlPeople://股东人员
                startActivity(StockHolderActivity.actionView(getActivity(), name));
                break;
            case R.id.rlGuQuan://股权穿透图
                startActivity(StockPassActivity.actionView(getActivity(), name));
                break;
            case R.id.rlChange://变更信息
                startActivity(BusinessChangeActivity.actionView(getActivity(), name));
                break;
            case R.id.rlBrand://品牌
                startActivity(BrandActivity.actionView(getActivity(), name));
                break;
            case R.id.tvNumber://显示联系方式
                // Opens `SiFaLockedDialogFragment` with the name and 1, shown on the activity's
                // fragment manager under tag "view". `getActivity` must be non-null at click time.
                SiFaLockedDialogFragment dialogFragment = SiFaLockedDialogFragment.newInstance(name, 1);
                dialogFragment.show(getActivity().getSupportFragmentManager(), "view");
                break;
            default:
                break;
        }
    }
}
