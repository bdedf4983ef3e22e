/*
 * Maps the activity_infounlock layout onto typed references so callers can reach its views without
 * their own findViewById calls. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up thirty child ids in a fixed order and hands them, with the
 * root cast to LinearLayout, to the private constructor. The resulting object only holds these
 * references and never looks them up again, so it mirrors the tree as it stood when bind ran. If
 * any one id is absent, binding stops with a NullPointerException that names that id.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.melrevo.qykc.R;
import com.melrevo.qykc.utils.AutoHeightViewPager;

/**
 * Instances come only from bind, so every public field refers to a view that was found when the
 * binding was built.
 */
public final class ActivityInfounlockBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; it is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView although its id starts with iv, so callers must set text on it rather
   * than an image.
   */
  @NonNull
  public final TextView ivHead;

  @NonNull
  public final ImageView ivWhy;

  @NonNull
  public final ImageView ivWhy2;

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
  public final ProgressBar pbPoint;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Looked up under the id tab_layout; searching the layout for the field name will not find it.
   */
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
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsedName;

  /**
   * Kept as a plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View view1;

  /**
   * Looked up under the id view_pager, and bind fails if that view is not an AutoHeightViewPager.
   */
  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * Private, so a caller cannot build a binding with null or missing views; bind is the only path
   * in.
   */
  private ActivityInfounlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivHead, @NonNull ImageView ivWhy, @NonNull ImageView ivWhy2,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll10, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull LinearLayout ll5,
      @NonNull LinearLayout llName, @NonNull ProgressBar pbPoint, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tabLayout, @NonNull TextView tv1,
      @NonNull TextView tvAddress, @NonNull TextView tvFaRen, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvPercent,
      @NonNull TextView tvPhone, @NonNull TextView tvPoint, @NonNull TextView tvRange,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUsedName,
      @NonNull View view1, @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivWhy = ivWhy;
    this.ivWhy2 = ivWhy2;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llName = llName;
    this.pbPoint = pbPoint;
    this.rlHead = rlHead;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvFaRen = tvFaRen;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPercent = tvPercent;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
    this.tvRange = tvRange;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUsedName = tvUsedName;
    this.view1 = view1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding; callers usually pass this root to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityInfounlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot give the root layout params from a container, so the
    // root's layout_width and layout_height attributes have no parent to apply them to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfounlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attachment, so the inflater can still build layout
    // params from the parent while the root stays unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_infounlock, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the root may
    // already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInfounlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the error code below it.
    missingId: {
      // id is written before each lookup, so after a break it holds the first id not found in
      // lookup order; a layout missing both ivWhy and tvName reports only ivWhy.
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

      id = R.id.ivWhy;
      ImageView ivWhy = rootView.findViewById(id);
      if (ivWhy == null) {
        break missingId;
      }

      id = R.id.ivWhy2;
      ImageView ivWhy2 = rootView.findViewById(id);
      if (ivWhy2 == null) {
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

      id = R.id.pbPoint;
      ProgressBar pbPoint = rootView.findViewById(id);
      if (pbPoint == null) {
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

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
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

      id = R.id.view_pager;
      AutoHeightViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here, not the NullPointerException below.
      return new ActivityInfounlockBinding((LinearLayout) rootView, ivBack, ivHead, ivWhy, ivWhy2,
          ll1, ll10, ll2, ll3, ll4, ll5, llName, pbPoint, rlHead, rlTop, tabLayout, tv1, tvAddress,
          tvFaRen, tvMoney, tvName, tvName2, tvPercent, tvPhone, tvPoint, tvRange, tvStatus, tvTime,
          tvUsedName, view1, viewPager);
    }
    // Turns the numeric id into its full resource name, so the message reads the id's name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers cannot tell a missing view apart from other
    // null errors by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
