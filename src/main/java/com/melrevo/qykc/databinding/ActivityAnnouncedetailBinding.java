/*
 * Maps the activity_announcedetail layout's LinearLayout root and ten named children to public
 * final fields. inflate produces the view tree and defers to bind. bind fetches each child by id
 * in declaration order and, once all are present, passes them to the private constructor in the
 * same order. The binding holds no state beyond these references, so it is valid for as long as
 * the views it was built from.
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

public final class ActivityAnnouncedetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which matches the cast applied in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvcaseNo;

  @NonNull
  public final TextView tvcaseReason;

  @NonNull
  public final TextView tvcompanyRole;

  @NonNull
  public final TextView tvcourtName;

  @NonNull
  public final TextView tvlianDate;

  /**
   * Performs no checks of its own; bind has already rejected null for every one of the ten child
   * arguments.
   */
  private ActivityAnnouncedetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvPeople,
      @NonNull TextView tvText, @NonNull TextView tvcaseNo, @NonNull TextView tvcaseReason,
      @NonNull TextView tvcompanyRole, @NonNull TextView tvcourtName,
      @NonNull TextView tvlianDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.rlTop = rlTop;
    this.rvPeople = rvPeople;
    this.tvText = tvText;
    this.tvcaseNo = tvcaseNo;
    this.tvcaseReason = tvcaseReason;
    this.tvcompanyRole = tvcompanyRole;
    this.tvcourtName = tvcourtName;
    this.tvlianDate = tvlianDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached view tree; the caller is responsible for placing getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_announcedetail, parent, false);
    // A true flag with a null parent would throw here, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncedetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup jumps past the return to the error path below, carrying the current id.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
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

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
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

      id = R.id.tvcompanyRole;
      TextView tvcompanyRole = rootView.findViewById(id);
      if (tvcompanyRole == null) {
        break missingId;
      }

      id = R.id.tvcourtName;
      TextView tvcourtName = rootView.findViewById(id);
      if (tvcourtName == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every field is known to be non-null and the construction
      // below cannot receive null.
      id = R.id.tvlianDate;
      TextView tvlianDate = rootView.findViewById(id);
      if (tvlianDate == null) {
        break missingId;
      }

      return new ActivityAnnouncedetailBinding((LinearLayout) rootView, ivBack, llMain, rlTop,
          rvPeople, tvText, tvcaseNo, tvcaseReason, tvcompanyRole, tvcourtName, tvlianDate);
    }
    // Builds the message from the resource name, so the error names the layout id rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
