/*
 * A process-wide registry of payment listeners: screens register, and the Alipay and WeChat result
 * paths call one of three broadcast methods, each of which notifies every registered listener
 * once.
 */
package com.melrevo.qykc.utils;

import android.content.Context;

import com.melrevo.qykc.listeren.PayResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果分发：支付页面注册监听，PayUtils（支付宝）和 WXPayEntryActivity（微信）通知结果。
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;
    /**
     * Listeners stay referenced here until they are removed.
     */
    private final List<PayResultListener> listeners = new ArrayList<>();

    /**
     * The Context argument is not used; synchronized keeps two threads from creating two
     * instances.
     */
    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // The contains check blocks duplicates, so a listener added twice is notified once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    public void addSuccess() {
        // Iterating over a copy lets a listener remove itself during its callback without a
        // ConcurrentModificationException.
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPaySuccess();
        }
    }

    public void addCancel() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayCancel();
        }
    }

    public void addError() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayError();
        }
    }
}
