/*
 * Holds typed references to the views of the activity_pointlocked layout, so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or by calling bind on a hierarchy they already
 * have. bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a binding that is returned never holds a null view. Every
 * reference is final and set once in the private constructor.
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
 * Meets the ViewBinding contract by returning the RelativeLayout root from getRoot.
 */
public final class ActivityPointlockedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the supplied root to that class before constructing
   * the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etSearchHint;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite its prefix this reference is a TextView, matching the type bind uses when it looks up
   * R.id.ivHead.
   */
  @NonNull
  public final TextView ivHead;

  /**
   * ivPay through ivPay7 are seven separate ImageView references, each resolved by its own id in
   * bind.
   */
  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPay2;

  @NonNull
  public final ImageView ivPay3;

  @NonNull
  public final ImageView ivPay4;

  @NonNull
  public final ImageView ivPay5;

  @NonNull
  public final ImageView ivPay6;

  @NonNull
  public final ImageView ivPay7;

  @NonNull
  public final ImageView ivWhy;

  @NonNull
  public final ImageView ivXiaoWei;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llFengxian;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFaRen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsedName;

  /**
   * Private, so instances come only through bind, which has already null-checked every argument;
   * the constructor itself only assigns fields.
   */
  private ActivityPointlockedBinding(@NonNull RelativeLayout rootView, @NonNull TextView etSearchHint,
      @NonNull ImageView ivBack, @NonNull TextView ivHead, @NonNull ImageView ivPay,
      @NonNull ImageView ivPay2, @NonNull ImageView ivPay3, @NonNull ImageView ivPay4,
      @NonNull ImageView ivPay5, @NonNull ImageView ivPay6, @NonNull ImageView ivPay7,
      @NonNull ImageView ivWhy, @NonNull ImageView ivXiaoWei, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout llFengxian, @NonNull LinearLayout llName,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTop, @NonNull TextView tv1, @NonNull TextView tvAddress,
      @NonNull TextView tvFaRen, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvOut, @NonNull TextView tvPhone,
      @NonNull TextView tvSearch, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUsedName) {
    this.rootView = rootView;
    this.etSearchHint = etSearchHint;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivPay = ivPay;
    this.ivPay2 = ivPay2;
    this.ivPay3 = ivPay3;
    this.ivPay4 = ivPay4;
    this.ivPay5 = ivPay5;
    this.ivPay6 = ivPay6;
    this.ivPay7 = ivPay7;
    this.ivWhy = ivWhy;
    this.ivXiaoWei = ivXiaoWei;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llFengxian = llFengxian;
    this.llName = llName;
    this.llTop = llTop;
    this.rlHead = rlHead;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvFaRen = tvFaRen;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvOut = tvOut;
    this.tvPhone = tvPhone;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUsedName = tvUsedName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params generated
   * from a container.
   */
  @NonNull
  public static ActivityPointlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent is used by the inflater only to build layout params for the root. Attaching
   * is done here with addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityPointlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which is
    // the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_pointlocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each child is found at any nesting
   * depth; lookups stop at the first miss.
   */
  @NonNull
  public static ActivityPointlockedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A full pass reaches the return inside this labeled block, while any break jumps past it with
    // id still holding the id that failed. For example, if ivPay3 is absent, the checks for
    // etSearchHint through ivPay2 pass, id becomes R.id.ivPay3, the break fires, and ivPay4 onward
    // are never looked up.
    missingId: {
      id = R.id.etSearchHint;
      TextView etSearchHint = rootView.findViewById(id);
      if (etSearchHint == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      TextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.ivPay2;
      ImageView ivPay2 = rootView.findViewById(id);
      if (ivPay2 == null) {
        break missingId;
      }

      id = R.id.ivPay3;
      ImageView ivPay3 = rootView.findViewById(id);
      if (ivPay3 == null) {
        break missingId;
      }

      id = R.id.ivPay4;
      ImageView ivPay4 = rootView.findViewById(id);
      if (ivPay4 == null) {
        break missingId;
      }

      id = R.id.ivPay5;
      ImageView ivPay5 = rootView.findViewById(id);
      if (ivPay5 == null) {
        break missingId;
      }

      id = R.id.ivPay6;
      ImageView ivPay6 = rootView.findViewById(id);
      if (ivPay6 == null) {
        break missingId;
      }

      id = R.id.ivPay7;
      ImageView ivPay7 = rootView.findViewById(id);
      if (ivPay7 == null) {
        break missingId;
      }

      id = R.id.ivWhy;
      ImageView ivWhy = rootView.findViewById(id);
      if (ivWhy == null) {
        break missingId;
      }

      id = R.id.ivXiaoWei;
      ImageView ivXiaoWei = rootView.findViewById(id);
      if (ivXiaoWei == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.llFengxian;
      LinearLayout llFengxian = rootView.findViewById(id);
      if (llFengxian == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFaRen;
      TextView tvFaRen = rootView.findViewById(id);
      if (tvFaRen == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsedName;
      TextView tvUsedName = rootView.findViewById(id);
      if (tvUsedName == null) {
        break missingId;
      }

      // The root is cast only after all 35 children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityPointlockedBinding((RelativeLayout) rootView, etSearchHint, ivBack,
          ivHead, ivPay, ivPay2, ivPay3, ivPay4, ivPay5, ivPay6, ivPay7, ivWhy, ivXiaoWei, ll1, ll2,
          ll3, ll4, ll5, llFengxian, llName, llTop, rlHead, rlSearch, rlTop, tv1, tvAddress,
          tvFaRen, tvMoney, tvName, tvName2, tvOut, tvPhone, tvSearch, tvStatus, tvTime,
          tvUsedName);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so a caller that can
    // live with a partial layout must catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
