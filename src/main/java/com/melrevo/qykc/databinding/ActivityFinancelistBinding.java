/*
 * Wraps the activity_financelist layout, whose root is a LinearLayout, in an object with four
 * final child-view fields. These are the same ids and types that ActivityFinanceBinding uses, but
 * they are read from a different layout resource, so that layout must declare all four. Both
 * inflate overloads delegate to bind, which throws at the first missing child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

/**
 * Holds the root and four child views, set once in the private constructor that bind calls.
 */
public final class ActivityFinancelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvFinance;

  @NonNull
  public final TextView tvNo;

  private ActivityFinancelistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvFinance, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvFinance = rvFinance;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; a manual addView follows
    // only when attachToParent is true, and then a null parent throws.
    View root = inflater.inflate(R.layout.activity_financelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancelistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each miss breaks out of the block with id still naming the view just tried. For example, a
    // layout lacking tvNo gets through the first three lookups and fails on R.id.tvNo.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvFinance;
      RecyclerView rvFinance = rootView.findViewById(id);
      if (rvFinance == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      return new ActivityFinancelistBinding((LinearLayout) rootView, ivBack, rlTop, rvFinance,
          tvNo);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
