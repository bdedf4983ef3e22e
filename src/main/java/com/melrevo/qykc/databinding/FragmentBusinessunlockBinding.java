/*
 * Binds the fragment_businessunlock layout to final fields that callers read directly. The layout
 * has a RelativeLayout root holding one image, one progress bar and seven text views. Inflation
 * always goes through bind, which finds each view by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. An instance exists only when all nine
 * views were found.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class FragmentBusinessunlockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommon;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCrime;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPunish;

  @NonNull
  public final TextView tvSaleStock;

  @NonNull
  public final TextView tvStockError;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentBusinessunlockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommon, @NonNull ProgressBar pbLoading, @NonNull TextView tvCrime,
      @NonNull TextView tvError, @NonNull TextView tvMoney, @NonNull TextView tvPunish,
      @NonNull TextView tvSaleStock, @NonNull TextView tvStockError, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivCommon = ivCommon;
    this.pbLoading = pbLoading;
    this.tvCrime = tvCrime;
    this.tvError = tvError;
    this.tvMoney = tvMoney;
    this.tvPunish = tvPunish;
    this.tvSaleStock = tvSaleStock;
    this.tvStockError = tvStockError;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessunlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root that takes no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessunlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, while the check
    // below decides whether to attach. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_businessunlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessunlockBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, only the first is named; for
      // example, a missing ivCommon is reported even if tvYear is also gone.
      id = R.id.ivCommon;
      ImageView ivCommon = rootView.findViewById(id);
      if (ivCommon == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvCrime;
      TextView tvCrime = rootView.findViewById(id);
      if (tvCrime == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvPunish;
      TextView tvPunish = rootView.findViewById(id);
      if (tvPunish == null) {
        break missingId;
      }

      id = R.id.tvSaleStock;
      TextView tvSaleStock = rootView.findViewById(id);
      if (tvSaleStock == null) {
        break missingId;
      }

      id = R.id.tvStockError;
      TextView tvStockError = rootView.findViewById(id);
      if (tvStockError == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentBusinessunlockBinding((RelativeLayout) rootView, ivCommon, pbLoading,
          tvCrime, tvError, tvMoney, tvPunish, tvSaleStock, tvStockError, tvYear);
    }
    // id still holds the lookup that failed. For example, a missing tvYear makes getResourceName
    // return a package:type/entry name ending in id/tvYear, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
