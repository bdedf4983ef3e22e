/*
 * Binds the views of the activity_xiaoweipay layout, including two lists and a scroll container,
 * to typed final fields. Callers get an instance from either inflate method, which inflates the
 * layout and then calls bind, or by calling bind on a root they already hold. bind resolves the
 * ids one by one in declaration order and throws on the first missing one, so a returned instance
 * holds all thirty-two views plus the root. The fields never change after construction.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ActivityXiaoweipayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's root element must be
   * a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommon;

  /**
   * A TextView even though its prefix suggests an image, so the layout must put this id on a
   * TextView or a subclass.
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
  public final ProgressBar pbPay;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  /**
   * Only found here. This class sets no adapter on this list or on rvPackage, so both stay empty
   * until an adapter is attached.
   */
  @NonNull
  public final RecyclerView rvHasBuy;

  @NonNull
  public final RecyclerView rvPackage;

  /**
   * android.widget.ScrollView accepts only one direct child, so anything it scrolls sits inside a
   * single container in the layout.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEg;

  @NonNull
  public final TextView tvEg2;

  @NonNull
  public final TextView tvFaRen;

  @NonNull
  public final TextView tvGo;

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
   * Held as plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View view1;

  /**
   * Private: instances exist only through bind, so every field here has passed a null check.
   */
  private ActivityXiaoweipayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCommon, @NonNull TextView ivHead, @NonNull ImageView ivWhy,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout llName,
      @NonNull ProgressBar pbPay, @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rlZfb,
      @NonNull RecyclerView rvHasBuy, @NonNull RecyclerView rvPackage, @NonNull ScrollView svMain,
      @NonNull TextView tvAddress, @NonNull TextView tvDetail, @NonNull TextView tvEg,
      @NonNull TextView tvEg2, @NonNull TextView tvFaRen, @NonNull TextView tvGo,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvPhone, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUsedName, @NonNull View view1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCommon = ivCommon;
    this.ivHead = ivHead;
    this.ivWhy = ivWhy;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llName = llName;
    this.pbPay = pbPay;
    this.rlHead = rlHead;
    this.rlTop = rlTop;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.rvHasBuy = rvHasBuy;
    this.rvPackage = rvPackage;
    this.svMain = svMain;
    this.tvAddress = tvAddress;
    this.tvDetail = tvDetail;
    this.tvEg = tvEg;
    this.tvEg2 = tvEg2;
    this.tvFaRen = tvFaRen;
    this.tvGo = tvGo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvPhone = tvPhone;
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
  public static ActivityXiaoweipayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToParent false leave the root unattached, without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaoweipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is given only so it can build the root's
    // layout parameters. Adding the root by hand keeps the return value the root itself, since
    // inflating with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.activity_xiaoweipay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView is called on null.
      parent.addView(root);
    }
    // bind searches only the new root and its descendants, never the parent's other children.
    return bind(root);
  }

  @NonNull
  public static ActivityXiaoweipayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id the exception names. Example: with both rvPackage and
    // tvGo missing, rvPackage is checked first, so id holds R.id.rvPackage when the break runs and
    // tvGo is never looked up.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCommon;
      ImageView ivCommon = rootView.findViewById(id);
      if (ivCommon == null) {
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

      id = R.id.pbPay;
      ProgressBar pbPay = rootView.findViewById(id);
      if (pbPay == null) {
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

      id = R.id.rlWx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rlZfb;
      RelativeLayout rlZfb = rootView.findViewById(id);
      if (rlZfb == null) {
        break missingId;
      }

      id = R.id.rvHasBuy;
      // The generic findViewById casts at this assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException rather than reaching the break.
      RecyclerView rvHasBuy = rootView.findViewById(id);
      if (rvHasBuy == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = rootView.findViewById(id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.svMain;
      ScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEg;
      TextView tvEg = rootView.findViewById(id);
      if (tvEg == null) {
        break missingId;
      }

      id = R.id.tvEg2;
      TextView tvEg2 = rootView.findViewById(id);
      if (tvEg2 == null) {
        break missingId;
      }

      id = R.id.tvFaRen;
      TextView tvFaRen = rootView.findViewById(id);
      if (tvFaRen == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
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

      // The cast fails with ClassCastException if bind is called on a root that is not a
      // LinearLayout.
      return new ActivityXiaoweipayBinding((LinearLayout) rootView, ivBack, ivCommon, ivHead, ivWhy,
          ll1, ll2, ll3, ll4, ll5, llName, pbPay, rlHead, rlTop, rlWx, rlZfb, rvHasBuy, rvPackage,
          svMain, tvAddress, tvDetail, tvEg, tvEg2, tvFaRen, tvGo, tvMoney, tvName, tvName2, tvPhone,
          tvStatus, tvTime, tvUsedName, view1);
    }
    // getResourceName yields a name of the form com.melrevo.qykc:id/rlZfb, so the message points
    // at the layout entry that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with this message is thrown instead of returning an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
