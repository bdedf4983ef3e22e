/*
 * Holds typed references to the views of the activity_infopay layout: image and text views, two
 * RecyclerViews, a ScrollView, a ProgressBar and several RelativeLayout containers. inflate builds
 * the layout and hands its root to bind; bind alone serves a tree that already exists. bind finds
 * each id under the root in a fixed order and calls the private constructor only once all are
 * present, so every public field is non-null after construction. A missing view, or a root that is
 * not a LinearLayout, makes binding fail with an exception.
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

/**
 * Every field is final and set once, so a binding describes exactly one inflated tree; a new
 * inflate needs a new bind.
 */
public final class ActivityInfopayBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor, as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWhy;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar pbPay;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final RecyclerView rvHasBuy;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  /**
   * Private and reached only from bind, after all of its null checks have passed.
   */
  private ActivityInfopayBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv10,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivBack, @NonNull ImageView ivWhy, @NonNull LinearLayout llTop,
      @NonNull ProgressBar pbPay, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWx,
      @NonNull RelativeLayout rlZfb, @NonNull RecyclerView rvHasBuy,
      @NonNull RecyclerView rvPackage, @NonNull ScrollView svMain, @NonNull TextView tv10,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvGo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv10 = iv10;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBack = ivBack;
    this.ivWhy = ivWhy;
    this.llTop = llTop;
    this.pbPay = pbPay;
    this.rlTop = rlTop;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.rvHasBuy = rvHasBuy;
    this.rvPackage = rvPackage;
    this.svMain = svMain;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvGo = tvGo;
    this.tvName = tvName;
  }

  /**
   * Returns the LinearLayout passed to bind, narrowing ViewBinding's View return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no parent layout params until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityInfopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value as the new root, which bind needs; true
   * would return parent. parent, when given, still supplies layout params, and it must be non-null
   * if attachToParent is true because addView is called on it.
   */
  @NonNull
  public static ActivityInfopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_infopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfopayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookup order decides which id is reported when several are missing. Example: if iv10 and
    // rlWx are both absent, the first check breaks with id set to R.id.iv10, and rlWx is never
    // searched.
    missingId: {
      id = R.id.iv10;
      ImageView iv10 = rootView.findViewById(id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivWhy;
      ImageView ivWhy = rootView.findViewById(id);
      if (ivWhy == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pbPay;
      ProgressBar pbPay = rootView.findViewById(id);
      if (pbPay == null) {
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
      RecyclerView rvHasBuy = rootView.findViewById(id);
      if (rvHasBuy == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = rootView.findViewById(id);
      if (rvPackage == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so this lookup works however
      // deeply svMain is nested in the layout.
      id = R.id.svMain;
      ScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityInfopayBinding((LinearLayout) rootView, iv10, iv2, iv3, iv4, ivBack, ivWhy,
          llTop, pbPay, rlTop, rlWx, rlZfb, rvHasBuy, rvPackage, svMain, tv10, tv2, tv3, tv4, tvGo,
          tvName);
    }
    // Only reached through a break. getResourceName maps the int id to its full resource name, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
