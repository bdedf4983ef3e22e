/*
 * Holds direct references to the image, container and text views of one inflated item_stockholder
 * layout, so callers do not repeat the lookups. Both inflate overloads end in bind, and bind can
 * also take a view tree that is already inflated. bind finds every child once and passes them to
 * the private constructor. The fields are final, so each instance stays tied to a single view
 * tree.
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

public final class ItemStockholderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its RelativeLayout type comes from the cast in bind.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivHead;

  @NonNull public final LinearLayout ll1;

  @NonNull public final TextView tv1;

  @NonNull public final TextView tvIdentity;

  @NonNull public final TextView tvMoney;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvPercent;

  @NonNull public final TextView tvPosition;

  @NonNull public final TextView tvTime;

  private ItemStockholderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout ll1, @NonNull TextView tv1, @NonNull TextView tvIdentity,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPercent,
      @NonNull TextView tvPosition, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tvIdentity = tvIdentity;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards, because LayoutInflater returns the parent
    // rather than the item root when it attaches, and bind needs the item root. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_stockholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockholderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming the
    // first missing view, checked in order from ivHead to tvTime.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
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

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, not with the
      // missing-view error.
      return new ItemStockholderBinding((RelativeLayout) rootView, ivHead, ll1, tv1, tvIdentity,
          tvMoney, tvName, tvPercent, tvPosition, tvTime);
    }
    // Turns the numeric ID into its resource name, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
