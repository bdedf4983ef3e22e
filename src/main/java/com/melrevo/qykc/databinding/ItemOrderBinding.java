/*
 * Binds the item_order layout: a LinearLayout root, exposed as both rootView and llMain, with six
 * required TextViews looked up by id from tvAmt through tvToPay. bind casts the root first, then
 * looks up the children in a fixed order, and reports the first one missing by its resource name.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemOrderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llMain;

  public final TextView tvAmt;

  public final TextView tvCompanyName;

  public final TextView tvName;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvToPay;

  private ItemOrderBinding(LinearLayout rootView, LinearLayout llMain, TextView tvAmt,
      TextView tvCompanyName, TextView tvName, TextView tvStatus, TextView tvTime,
      TextView tvToPay) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvAmt = tvAmt;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvToPay = tvToPay;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root must be non-null when attachToRoot is true, because the view is added to it after
   * inflation.
   */
  public static ItemOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_order, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemOrderBinding bind(View view) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing child is reported.
    LinearLayout llMain = (LinearLayout) view;
    // Holds the id of the view looked up last, for the error message.
    int missingId = R.id.tvAmt;
    TextView tvAmt = view.findViewById(R.id.tvAmt);
    if (tvAmt != null) {
      missingId = R.id.tvCompanyName;
      TextView tvCompanyName = view.findViewById(R.id.tvCompanyName);
      if (tvCompanyName != null) {
        missingId = R.id.tvName;
        TextView tvName = view.findViewById(R.id.tvName);
        if (tvName != null) {
          missingId = R.id.tvStatus;
          TextView tvStatus = view.findViewById(R.id.tvStatus);
          if (tvStatus != null) {
            missingId = R.id.tvTime;
            TextView tvTime = view.findViewById(R.id.tvTime);
            if (tvTime != null) {
              missingId = R.id.tvToPay;
              TextView tvToPay = view.findViewById(R.id.tvToPay);
              if (tvToPay != null) {
                // llMain is passed twice, so rootView and llMain are one object.
                return new ItemOrderBinding(llMain, llMain, tvAmt, tvCompanyName, tvName,
                    tvStatus, tvTime, tvToPay);
              }
            }
          }
        }
      }
    }
    // For example, if tvAmt through tvTime are all found but tvToPay is missing, missingId is
    // R.id.tvToPay and the message names it. This line is reached only after a null lookup.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
