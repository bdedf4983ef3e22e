/*
 * Builds AlertDialogs from inflated layouts or item lists and reports taps through
 * OnDialogListener. showCommonDialog is the shared builder: showKeFuDialog and showWhyDialog fill
 * in its four texts and supply listeners, while showWhyXwDialog and showIssuesListDialog build
 * their own dialogs. clickFunction is called only by the keyword list, with the tapped keyword.
 */
package com.melrevo.qykc.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melrevo.qykc.R;
import com.melrevo.qykc.bean.NewsBean;

/**
 * 通用弹窗。
 */
public class CommonDialogUtils {

    /**
     * Callers implement all three methods even when a dialog uses only some, leaving the unused
     * ones empty.
     */
    public interface OnDialogListener {
        void clickPositive();

        void clickNegative();

        void clickFunction(String string);
    }

    // 标题 / 内容 / 确定 / 取消，文字为空的那一项不显示；点按钮先关弹窗再回调
    public static void showCommonDialog(Context context, final OnDialogListener listener, String title,
                                        String subTitle, String positiveText, String negativeText) {
        // With a null parent the root's layout_ attributes are not applied, and the AlertDialog
        // decides the view's size.
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        setText(view.findViewById(R.id.tvTitle), title);
        setText(view.findViewById(R.id.tvSubTitle), subTitle);
        TextView tvPositive = view.findViewById(R.id.tvPositive);
        TextView tvNegative = view.findViewById(R.id.tvNegative);
        setText(tvPositive, positiveText);
        setText(tvNegative, negativeText);
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener is dereferenced on each tap, so it must not be null.
                listener.clickPositive();
            }
        });
        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.clickNegative();
            }
        });
        dialog.show();
    }

    private static void setText(TextView tv, String text) {
        tv.setText(text);
        // Null or empty text hides the view with GONE; for example, showWhyDialog passes an empty
        // negative text, which removes the cancel button and the space it took.
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    // 联系客服：显示保存的客服电话，拨打跳到拨号界面
    public static void showKeFuDialog(final Context context) {
        // Read once when the dialog opens; an unset key yields an empty string, which hides the
        // subtitle and dials tel: with no number.
        final String phone = SpUtil.getInstance().getString("kfPhone");
        showCommonDialog(context, new OnDialogListener() {
            @Override
            public void clickPositive() {
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }

            @Override
            public void clickNegative() {
            }

            @Override
            public void clickFunction(String string) {
            }
        }, "联系客服", phone, "拨打", "取消");
    }

    // 企业风险分说明
    public static void showWhyDialog(Context context) {
        // All callbacks are empty, so the single button only closes the dialog.
        showCommonDialog(context, new OnDialogListener() {
            @Override
            public void clickPositive() {
            }

            @Override
            public void clickNegative() {
            }

            @Override
            public void clickFunction(String string) {
            }
        }, "什么是企业风险分", "企业风险分根据企业公开的工商、司法、经营、舆情等信息综合评估得出，"
                + "帮助您快速了解企业的经营风险。", "我知道了", "");
    }

    // 小微分说明
    public static void showWhyXwDialog(Context context) {
        // Only ivClose gets a listener here; apart from that, the dialog keeps AlertDialog's
        // default cancel behaviour.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_whyxiaowei, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // 全部舆情关键词，点一个关键词回调 clickFunction(关键词)
    public static void showIssuesListDialog(Context context, NewsBean bean, final OnDialogListener listener) {
        // The list is copied into an array so the click handler can map the tapped row back to its
        // word; bean.data and opinionKeyWord must be non-null.
        final String[] words = bean.data.opinionKeyWord.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setTitle("舆情关键词")
                .setItems(words, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // which is the row index, so tapping the second row passes words[1].
                        listener.clickFunction(words[which]);
                    }
                })
                .show();
    }
}
