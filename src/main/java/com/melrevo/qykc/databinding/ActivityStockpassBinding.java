/*
 * Binds the activity_stockpass layout, which uses the same four ids as the stockholder holder:
 * ivBack, rlTop, rvPeople and tvNo. bind checks them in that order under the given root and
 * returns a holder only when all four exist. Otherwise it throws a NullPointerException with the
 * missing id's resource name.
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

public final class ActivityStockpassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvNo;

  private ActivityStockpassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityStockpassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without parent layout params, and placing it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stockpass, parent, false);
    // addView runs only for a true flag, and then needs a non-null parent. With false, the parent
    // only informed the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockpassBinding bind(@NonNull View rootView) {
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

      // All four lookups have succeeded at this point. The root must be a LinearLayout for the
      // cast to pass.
      return new ActivityStockpassBinding((LinearLayout) rootView, ivBack, rlTop, rvPeople, tvNo);
    }
    // For example, a root lacking rvPeople leaves id at R.id.rvPeople, because the rlTop check
    // before it passed and tvNo is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
