/*
 * Binds the activity_taxilegal layout to five children: ivBack, rlTop, the rvTaxIlegal
 * RecyclerView, tvNo and a plain View named view1. inflate creates the tree and bind looks up each
 * id under the root. bind returns a holder when all five are present and otherwise throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityTaxilegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvTaxIlegal;

  @NonNull
  public final TextView tvNo;

  /**
   * Typed only as View, so bind accepts any view class under R.id.view1; only its absence makes
   * binding fail.
   */
  @NonNull
  public final View view1;

  private ActivityTaxilegalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvTaxIlegal, @NonNull TextView tvNo,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvTaxIlegal = rvTaxIlegal;
    this.tvNo = tvNo;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxilegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxilegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root for bind. The parent, if any,
    // only sets the root's layout params until addView below.
    View root = inflater.inflate(R.layout.activity_taxilegal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxilegalBinding bind(@NonNull View rootView) {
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

      id = R.id.rvTaxIlegal;
      RecyclerView rvTaxIlegal = rootView.findViewById(id);
      if (rvTaxIlegal == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // view1 is checked last, so it is reported only when the other four ids were all found.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityTaxilegalBinding((LinearLayout) rootView, ivBack, rlTop, rvTaxIlegal,
          tvNo, view1);
    }
    // With rvTaxIlegal missing, id is R.id.rvTaxIlegal and the exception text is the fixed prefix
    // plus that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
