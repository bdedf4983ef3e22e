/*
 * Starts a WeChat or Alipay payment from a server-supplied string and reports the outcome through
 * PayListenerUtils. getInstance stores the activity in a static field that pay reads, so it must
 * be called before pay. WeChat results arrive later through WXPayEntryActivity, and only a failed
 * send is reported here. Alipay's blocking call runs on a new thread and its result is posted back
 * to the UI thread.
 */
package com.melrevo.qykc.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.melrevo.qykc.application.MyApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * 发起支付。type 1 微信，info 为 appid!partnerid@prepayid#package$noncestr&timestamp*sign；
 * type 2 支付宝，info 为 orderInfo。结果经 PayListenerUtils 通知。
 */
public class PayUtils {

    private static final PayUtils instance = new PayUtils();
    /**
     * The activity from the last getInstance call, shared by every payment.
     */
    private static Activity activity;

    public static PayUtils getInstance(Activity act) {
        activity = act;
        return instance;
    }

    public static void pay(int type, String info) {
        // Any other type value does nothing and notifies no listener.
        if (type == 1) {
            wxPay(info);
        } else if (type == 2) {
            aliPay(info);
        }
    }

    private static void wxPay(String info) {
        // 依次按 ! @ # $ & * 切开
        String[] parts = new String[7];
        int start = 0;
        String marks = "!@#$&*";
        // Each mark is searched only after the previous one, so a value may contain marks already
        // passed. Example: "a!b@c#d$e&f*g" gives a, b, c, d, e and f, and the rest, g, becomes the
        // sign. A missing mark gives -1 and substring throws.
        for (int i = 0; i < marks.length(); i++) {
            int end = info.indexOf(marks.charAt(i), start);
            parts[i] = info.substring(start, end);
            start = end + 1;
        }
        // The sign takes everything after the last mark, so it may contain any of the mark
        // characters.
        parts[6] = info.substring(start);
        PayReq req = new PayReq();
        req.appId = parts[0];
        req.partnerId = parts[1];
        req.prepayId = parts[2];
        req.packageValue = parts[3];
        req.nonceStr = parts[4];
        req.timeStamp = parts[5];
        req.sign = parts[6];
        // A false return from sendReq is reported at once as an error, since no WeChat callback
        // will follow for it.
        if (!MyApplication.wxapi.sendReq(req)) {
            PayListenerUtils.getInstance(activity).addError();
        }
    }

    private static void aliPay(final String orderInfo) {
        // Copied to a local so that a later getInstance call cannot change the activity this
        // payment reports to.
        final Activity act = activity;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment finishes, which is why it runs off the UI thread.
                Map<String, String> result = new PayTask(act).payV2(orderInfo, true);
                final String status = result.get("resultStatus");
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PayListenerUtils listeners = PayListenerUtils.getInstance(act);
                        // "9000" maps to success and "6001" to cancel; any other status, including
                        // a missing one, is an error.
                        if ("9000".equals(status)) {
                            listeners.addSuccess();
                        } else if ("6001".equals(status)) {
                            listeners.addCancel();
                        } else {
                            listeners.addError();
                        }
                    }
                });
            }
        }).start();
    }
}
