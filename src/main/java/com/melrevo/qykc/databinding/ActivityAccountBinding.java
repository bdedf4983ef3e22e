/*
 * Gives typed access to the views of the activity_account layout. inflate builds the view tree,
 * and bind looks up each required child by id. The result keeps the children in final fields and
 * the top-level LinearLayout as its root.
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

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final RelativeLayout rlSecret;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvPhone;

  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlOut, @NonNull RelativeLayout rlSecret,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlOut = rlOut;
    this.rlSecret = rlSecret;
    this.rlTop = rlTop;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so it never reaches the
    // addView branch.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // Only this branch uses parent, so a null parent is accepted when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, when the block is left early, it still holds
      // the id that failed; with several views missing, the first in this order is the one
      // reported.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlOut;
      RelativeLayout rlOut = rootView.findViewById(id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.rlSecret;
      RelativeLayout rlSecret = rootView.findViewById(id);
      if (rlSecret == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout for the cast
      // to hold.
      return new ActivityAccountBinding((LinearLayout) rootView, ivBack, rlOut, rlSecret, rlTop,
          tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
