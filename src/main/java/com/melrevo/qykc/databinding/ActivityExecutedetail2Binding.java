/*
 * Wraps the activity_executedetail2 layout, whose root is a LinearLayout, in an object with one
 * final field per required child view. The inflate overloads inflate the layout and then hand the
 * root to bind; bind can also be called directly on a root that is already inflated. bind finds
 * the twelve children in a fixed order and throws at the first missing one, naming it. Because the
 * constructor is private, every instance has passed that check, so none of its fields is null.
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
 * Holds the root plus twelve child views. Every field is set once in the constructor, which is
 * called only from bind.
 */
public final class ActivityExecutedetail2Binding implements ViewBinding {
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
  public final TextView tvBookNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvcaseStatus;

  @NonNull
  public final TextView tvcourtName;

  @NonNull
  public final TextView tvobligation;

  @NonNull
  public final TextView tvpTime;

  private ActivityExecutedetail2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlTop, @NonNull TextView tvAmt,
      @NonNull TextView tvBookNo, @NonNull TextView tvDate, @NonNull TextView tvDoStatus,
      @NonNull TextView tvName, @NonNull TextView tvcaseStatus, @NonNull TextView tvcourtName,
      @NonNull TextView tvobligation, @NonNull TextView tvpTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.rlTop = rlTop;
    this.tvAmt = tvAmt;
    this.tvBookNo = tvBookNo;
    this.tvDate = tvDate;
    this.tvDoStatus = tvDoStatus;
    this.tvName = tvName;
    this.tvcaseStatus = tvcaseStatus;
    this.tvcourtName = tvcourtName;
    this.tvobligation = tvobligation;
    this.tvpTime = tvpTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast the root to, so callers get the concrete layout type
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityExecutedetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExecutedetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the layout's root rather than the parent,
    // then attaches it by hand when asked. When attachToParent is true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_executedetail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExecutedetail2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Lookups run in declaration order, and a null result breaks out of this block with id set to
    // the view that failed. For example, a layout missing tvDate finds ivBack, llMain, rlTop,
    // tvAmt and tvBookNo first, then leaves the block with id equal to R.id.tvDate.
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

      id = R.id.tvBookNo;
      TextView tvBookNo = rootView.findViewById(id);
      if (tvBookNo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDoStatus;
      TextView tvDoStatus = rootView.findViewById(id);
      if (tvDoStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tvobligation;
      TextView tvobligation = rootView.findViewById(id);
      if (tvobligation == null) {
        break missingId;
      }

      id = R.id.tvpTime;
      TextView tvpTime = rootView.findViewById(id);
      if (tvpTime == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found. A root that is not a
      // LinearLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new ActivityExecutedetail2Binding((LinearLayout) rootView, ivBack, llMain, rlTop,
          tvAmt, tvBookNo, tvDate, tvDoStatus, tvName, tvcaseStatus, tvcourtName, tvobligation,
          tvpTime);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
