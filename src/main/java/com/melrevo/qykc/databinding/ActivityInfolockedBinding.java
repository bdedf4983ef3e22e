/*
 * Holds typed references to the views of the activity_infolocked layout so callers can reach them
 * without repeated lookups. A binding comes from inflate, which inflates the layout and passes its
 * root to bind, or from bind alone for a view tree that already exists. bind looks up each
 * required id under the root in a fixed order. Only when all are found does it call the private
 * constructor, which stores them in public final fields. The root must be a LinearLayout, and a
 * missing view ends binding with a NullPointerException naming that id.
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

import com.google.android.material.tabs.TabLayout;
import com.melrevo.qykc.R;
import com.melrevo.qykc.utils.AutoHeightViewPager;

/**
 * Every field is assigned once in the constructor and there are no setters, so a binding stays
 * tied to the one view tree it was bound against. A fresh inflate needs a fresh bind.
 */
public final class ActivityInfolockedBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TextView despite the iv prefix, so it takes text rather than an image drawable.
   */
  @NonNull
  public final TextView ivHead;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivWhy;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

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
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsedName;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final AutoHeightViewPager viewPager;

  private ActivityInfolockedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivHead, @NonNull ImageView ivPay, @NonNull ImageView ivWhy,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll10, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlTop,
      @NonNull TabLayout tabLayout, @NonNull TextView tv1, @NonNull TextView tvAddress,
      @NonNull TextView tvFaRen, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvUsedName, @NonNull View view1,
      @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivPay = ivPay;
    this.ivWhy = ivWhy;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llName = llName;
    this.rlHead = rlHead;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvFaRen = tvFaRen;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUsedName = tvUsedName;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflated root gets no layout params from a
   * parent until it is added to a container.
   */
  @NonNull
  public static ActivityInfolockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value as the new root; true would return parent
   * instead, and bind would then search the wrong tree. parent, when given, still supplies layout
   * params. If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityInfolockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_infolocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfolockedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in field order, so when several views are missing only the first in this order
    // is reported. Example: if ivBack is found but ivHead is absent, id is set to R.id.ivHead and
    // the break happens before ivPay is searched.
    missingId: {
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

      id = R.id.ivWhy;
      ImageView ivWhy = rootView.findViewById(id);
      if (ivWhy == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll10;
      LinearLayout ll10 = rootView.findViewById(id);
      if (ll10 == null) {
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

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // The field is tabLayout but the looked-up resource id is tab_layout, so renaming the id in
      // the layout means changing it here.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Same split as tab_layout: the field viewPager is looked up under the resource id
      // view_pager.
      id = R.id.view_pager;
      AutoHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast requires the root itself to be a
      // LinearLayout; any other root type throws ClassCastException here even though every child
      // was found.
      return new ActivityInfolockedBinding((LinearLayout) rootView, ivBack, ivHead, ivPay, ivWhy,
          ll1, ll10, ll2, ll3, ll4, ll5, llName, rlHead, rlTop, tabLayout, tv1, tvAddress, tvFaRen,
          tvMoney, tvName, tvName2, tvPhone, tvStatus, tvTime, tvUsedName, view1, viewPager);
    }
    // Runs only after a break. getResourceName turns the int id back into its full
    // package:type/entry name, so the message ends in something like id/ivHead rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
