/*
 * Callbacks for the three outcomes of a payment, none taking arguments.
 */
package com.melrevo.qykc.listeren;

/**
 * 支付结果回调，由 PayListenerUtils 分发。
 */
public interface PayResultListener {

    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
