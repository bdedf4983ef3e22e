/*
 * Binds the item_book layout: a relative-layout root holding seven text views and a RecyclerView
 * that together show one entry. inflate creates the tree and defers to bind, which resolves the
 * eight children in a fixed order and stops at the first missing one. The root is exposed twice,
 * through getRoot and through the public llMain field; both point to the same object, so changes
 * made through either affect the same view.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout llMain;

  /**
   * The holder sets no adapter or layout manager on this list; RecyclerView shows nothing until
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvcaseNo;

  @NonNull
  public final TextView tvcaseReason;

  @NonNull
  public final TextView tvcourtName;

  @NonNull
  public final TextView tvlianDate;

  private ItemBookBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llMain,
      @NonNull RecyclerView rvPeople, @NonNull TextView tvRole, @NonNull TextView tvStatus,
      @NonNull TextView tvType, @NonNull TextView tvcaseNo, @NonNull TextView tvcaseReason,
      @NonNull TextView tvcourtName, @NonNull TextView tvlianDate) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvPeople = rvPeople;
    this.tvRole = tvRole;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvcaseNo = tvcaseNo;
    this.tvcaseReason = tvcaseReason;
    this.tvcourtName = tvcourtName;
    this.tvlianDate = tvlianDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied, which matters when the row
    // is placed in a list; the three-argument overload takes the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root, not the parent;
    // attachment happens below only when requested.
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks to the exception below, and id always holds the last ID tried;
    // with tvRole, tvStatus and tvType found but tvcaseNo absent, the message names tvcaseNo.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked.
      RelativeLayout llMain = (RelativeLayout) rootView;

      // Lookups run in a fixed order; if several views are absent only the first in this order is
      // reported, and later lookups never run.
      id = R.id.rvPeople;
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvcaseNo;
      TextView tvcaseNo = rootView.findViewById(id);
      if (tvcaseNo == null) {
        break missingId;
      }

      id = R.id.tvcaseReason;
      TextView tvcaseReason = rootView.findViewById(id);
      if (tvcaseReason == null) {
        break missingId;
      }

      id = R.id.tvcourtName;
      TextView tvcourtName = rootView.findViewById(id);
      if (tvcourtName == null) {
        break missingId;
      }

      id = R.id.tvlianDate;
      TextView tvlianDate = rootView.findViewById(id);
      if (tvlianDate == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in llMain.
      return new ItemBookBinding((RelativeLayout) rootView, llMain, rvPeople, tvRole, tvStatus,
          tvType, tvcaseNo, tvcaseReason, tvcourtName, tvlianDate);
    }
    // Builds the readable resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
