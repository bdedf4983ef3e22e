/*
 * Binds the activity_stockholder layout to four typed children: a back ImageView, the top
 * RelativeLayout, a RecyclerView and a TextView. inflate builds the tree, optionally adds it to a
 * parent, and hands the root to bind. bind returns a holder only if every id is found under that
 * root.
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

public final class ActivityStockholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The RecyclerView is only located here; this holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvNo;

  private ActivityStockholderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvPeople, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvPeople = rvPeople;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false keeps the returned View as the layout root, while still
    // giving the root layout params for that parent.
    View root = inflater.inflate(R.layout.activity_stockholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.rvPeople;
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      return new ActivityStockholderBinding((LinearLayout) rootView, ivBack, rlTop, rvPeople,
          tvNo);
    }
    // id holds the lookup that failed. With ivBack, rlTop and rvPeople found but tvNo absent, the
    // message names R.id.tvNo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
