/*
 * Wraps the activity_executedetail layout, whose root is a LinearLayout, in an object with nine
 * final child-view fields. Both inflate overloads inflate the layout and delegate to bind; bind
 * can also take a root inflated elsewhere. bind checks each child in turn and throws at the first
 * one not found. An instance is only built once every lookup has succeeded.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

/**
 * Holds the root and nine child views, all set once in the private constructor that bind calls.
 */
public final class ActivityExecutedetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvcaseNo;

  @NonNull
  public final TextView tvcaseStatus;

  @NonNull
  public final TextView tvcourtName;

  private ActivityExecutedetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlTop, @NonNull TextView tvAmt,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvcaseNo,
      @NonNull TextView tvcaseStatus, @NonNull TextView tvcourtName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.rlTop = rlTop;
    this.tvAmt = tvAmt;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvcaseNo = tvcaseNo;
    this.tvcaseStatus = tvcaseStatus;
    this.tvcourtName = tvcourtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as the LinearLayout it was cast to in bind.
    return rootView;
  }

  @NonNull
  public static ActivityExecutedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExecutedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is this layout's root; the manual
    // addView only runs when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_executedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExecutedetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // A missing view breaks out of the block with id still set to that view. For example, if
    // tvName is absent, ivBack through tvDate are found and the lookups after it are skipped.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvcaseNo;
      TextView tvcaseNo = rootView.findViewById(id);
      if (tvcaseNo == null) {
        break missingId;
      }

      id = R.id.tvcaseStatus;
      TextView tvcaseStatus = rootView.findViewById(id);
      if (tvcaseStatus == null) {
        break missingId;
      }

      id = R.id.tvcourtName;
      TextView tvcourtName = rootView.findViewById(id);
      if (tvcourtName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type throws
      // ClassCastException here.
      return new ActivityExecutedetailBinding((LinearLayout) rootView, ivBack, llMain, rlTop,
          tvAmt, tvDate, tvName, tvcaseNo, tvcaseStatus, tvcourtName);
    }
    // Builds the exception message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
