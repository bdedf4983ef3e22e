/*
 * Binds the views of the activity_xiaoweidetail layout to typed final fields so callers reach them
 * without their own lookups. Both inflate methods end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up every id in a fixed order and throws
 * at the first one it cannot find, so a returned instance holds all twenty-six views plus the
 * root. No field changes after construction.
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

import com.melrevo.qykc.R;

public final class ActivityXiaoweidetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TextView despite its prefix, so the layout must declare this id on a TextView or a
   * subclass, and code using it gets the TextView API rather than an ImageView one.
   */
  @NonNull
  public final TextView ivHead;

  @NonNull
  public final ImageView ivWhy;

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
  public final LinearLayout llName;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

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
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsedName;

  /**
   * Declared as plain View, so bind accepts any view type carrying this id; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private ActivityXiaoweidetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivHead, @NonNull ImageView ivWhy, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout llName, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlPoint,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvDetail, @NonNull TextView tvFaRen, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvPhone,
      @NonNull TextView tvPoint, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUsedName, @NonNull View view1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivWhy = ivWhy;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llName = llName;
    this.pbLoading = pbLoading;
    this.rlHead = rlHead;
    this.rlPoint = rlPoint;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvFaRen = tvFaRen;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUsedName = tvUsedName;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXiaoweidetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout
    // parameters; whatever container the root is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaoweidetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. The parent is still passed so it can generate the
    // root's layout parameters, and attaching is done by hand below because inflate with
    // attachToRoot true would return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_xiaoweidetail, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here, before
      // any binding.
      parent.addView(root);
    }
    // Only the freshly inflated root is searched, never the rest of the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityXiaoweidetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A successful lookup falls through to the next one, and a break skips the return and lands on
    // the throw below. Example: if tvPhone is absent, the twenty lookups before it succeed, id is
    // R.id.tvPhone when the break runs, and the lookups after it are never made.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // findViewById is generic, so if this id sits on a view that is not a TextView, the
      // assignment throws ClassCastException instead of taking the break.
      TextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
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

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlPoint;
      RelativeLayout rlPoint = rootView.findViewById(id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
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

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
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

      // Throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new ActivityXiaoweidetailBinding((LinearLayout) rootView, ivBack, ivHead, ivWhy, ll1,
          ll2, ll3, ll4, ll5, llName, pbLoading, rlHead, rlPoint, rlTop, tvAddress, tvDesc,
          tvDetail, tvFaRen, tvMoney, tvName, tvName2, tvPhone, tvPoint, tvStatus, tvTime,
          tvUsedName, view1);
    }
    // The full resource name, such as com.melrevo.qykc:id/tvPhone, names the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
