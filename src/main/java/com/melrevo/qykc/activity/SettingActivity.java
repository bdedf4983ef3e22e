/*
 * Settings screen with rows for account, about, privacy policy, user agreement, cache clearing and
 * logout. initView builds a non-cancelable progress dialog and shows the logout and account rows
 * only when a non-empty token is stored. Logout asks for confirmation first, then clears token and
 * phone, finishes all activities and opens MainActivity. Cache clearing shows the dialog, waits
 * three seconds, clears the cache, then toasts and dismisses it.
 */
package com.melrevo.qykc.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.melrevo.qykc.MainActivity;
import com.melrevo.qykc.R;
import com.melrevo.qykc.base.BaseActivity;
import com.melrevo.qykc.utils.AppManager;
import com.melrevo.qykc.utils.CleanMessageUtil;
import com.melrevo.qykc.utils.CommonDialogUtils;
import com.melrevo.qykc.utils.SpUtil;
import com.melrevo.qykc.utils.Util;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    SettingActivity activity;
    private ImageView ivBack;
    private RelativeLayout rlTop, rlXie, rlYin, rlStar, rlAbout, rlClear, rlOut, rlAccount;
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        activity = this;
        initView();
    }

    private void initView() {
        // The dialog is built once and reused for every clear; setCancelable(false) keeps the user
        // from dismissing it before the delayed task does.
        View loadingView = View.inflate(activity, R.layout.dialog_clean_cache, null);
        mDialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                .setView(loadingView)
                .setCancelable(false)
                .create();
        rlTop = findViewById(R.id.rlTop);
        Util.setImmerseLayout(activity, rlTop);
        ivBack = findViewById(R.id.ivBack);
        rlStar = findViewById(R.id.rlStar);
        rlAbout = findViewById(R.id.rlAbout);
        rlAccount = findViewById(R.id.rlAccount);
        rlOut = findViewById(R.id.rlOut);
        rlXie = findViewById(R.id.rlXie);
        rlYin = findViewById(R.id.rlYin);
        rlClear = findViewById(R.id.rlClear);
        rlClear.setOnClickListener(this);
        rlYin.setOnClickListener(this);
        rlXie.setOnClickListener(this);
        rlOut.setOnClickListener(this);
        rlAccount.setOnClickListener(this);
        rlAbout.setOnClickListener(this);
        rlStar.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        // TextUtils.isEmpty treats null like an empty string, so a missing or cleared token hides
        // both rows. The check runs only once, in initView.
        if (TextUtils.isEmpty(SpUtil.getInstance().getString("token"))) {
            rlOut.setVisibility(View.GONE);
            rlAccount.setVisibility(View.GONE);
        } else {
            rlOut.setVisibility(View.VISIBLE);
            rlAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.rlOut) {
            // Only clickPositive acts; the negative and function callbacks do nothing here.
            CommonDialogUtils.showCommonDialog(activity, new CommonDialogUtils.OnDialogListener() {
                @Override
                public void clickPositive() {
                    // These are the same steps SetSecretActivity takes after a password change,
                    // except that this path lands on MainActivity instead of LoginActivity.
                    SpUtil.getInstance().putString("token", "");
                    SpUtil.getInstance().putString("userPhone", "");
                    AppManager.finishAllActivity();
                    startActivity(new Intent(activity, MainActivity.class));
                }

                @Override
                public void clickNegative() {
                }

                @Override
                public void clickFunction(String function) {
                }
            }, "您将退出登录", "确定吗", "确定", "取消");
        } else if (id == R.id.rlAccount) {
            startActivity(new Intent(activity, AccountActivity.class));
        } else if (id == R.id.rlAbout) {
            startActivity(new Intent(activity, AboutProductsActivity.class));
        } else if (id == R.id.rlClear) {
            mDialog.show();
            // A Handler created without a Looper binds to the current thread's looper, here the
            // main thread. The clearing therefore runs on the UI thread after a fixed 3000 ms,
            // whatever the cache size.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CleanMessageUtil.clearAllCache(activity);
                    Toast.makeText(activity, "缓存清理完成", Toast.LENGTH_SHORT).show();
                    mDialog.dismiss();
                }
            }, 3000);
        } else if (id == R.id.rlYin) {
            // WebViewActivity.actionView builds the Intent with a page title and URL; it is
            // wrapped in a copy through new Intent(Intent) before starting.
            startActivity(new Intent(WebViewActivity.actionView(activity, "隐私政策", "http://pages.service.example/quickCheckPolicy.html")));
        } else if (id == R.id.rlXie) {
            startActivity(new Intent(WebViewActivity.actionView(activity, "用户协议", "http://pages.service.example/quickCheckProtocal.html")));
        }
    }
}
