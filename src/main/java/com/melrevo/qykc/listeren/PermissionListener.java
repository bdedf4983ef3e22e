/*
 * Two outcomes of a permission request: every permission granted, or some still missing.
 */
package com.melrevo.qykc.listeren;

/**
 * XPermission 的申请结果。
 */
public interface PermissionListener {

    void onSucceed();

    void onFiled();
}
