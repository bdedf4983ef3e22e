/*
 * Gives typed access to the views of the item_announce layout, whose root is a LinearLayout
 * holding a nested RecyclerView and four text views. The inflate overloads inflate the layout,
 * optionally attach it, and delegate to bind. bind takes the root itself as llMain, then looks up
 * the remaining ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemAnnounceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both, so llMain and
   * getRoot return one view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvcaseNo;

  @NonNull
  public final TextView tvcaseReason;

  @NonNull
  public final TextView tvcourtName;

  @NonNull
  public final TextView tvlianDate;

  /**
   * Private, so instances exist only after bind has found every looked-up view.
   */
  private ItemAnnounceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvPeople, @NonNull TextView tvcaseNo, @NonNull TextView tvcaseReason,
      @NonNull TextView tvcourtName, @NonNull TextView tvlianDate) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvPeople = rvPeople;
    this.tvcaseNo = tvcaseNo;
    this.tvcaseReason = tvcaseReason;
    this.tvcourtName = tvcourtName;
    this.tvlianDate = tvlianDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the optional addView follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnounceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // llMain needs no lookup because it is the root. This cast runs before any null check, so a
      // root of another type throws ClassCastException instead of the missing-view error.
      LinearLayout llMain = (LinearLayout) rootView;

      // Only these five ids are looked up. If both rvPeople and tvcourtName are absent, the block
      // breaks at rvPeople, and that id is the one reported.
      id = R.id.rvPeople;
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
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

      return new ItemAnnounceBinding((LinearLayout) rootView, llMain, rvPeople, tvcaseNo,
          tvcaseReason, tvcourtName, tvlianDate);
    }
    // Reached only by a break, with id left at the missing view's id, which getResourceName
    // expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
