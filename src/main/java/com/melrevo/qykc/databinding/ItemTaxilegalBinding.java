/*
 * Binds one inflated item_taxilegal layout, a LinearLayout root with six text views, to final
 * fields. The inflate overloads create the view, attach it only when asked, and pass it to bind.
 * bind checks each child in a fixed order and builds the instance only when all six are found,
 * otherwise it throws with the name of the first one missing.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemTaxilegalBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvFraudReportTime;

  @NonNull public final TextView tvIdentity;

  @NonNull public final TextView tvLaw;

  @NonNull public final TextView tvPublishDate;

  @NonNull public final TextView tvStatus;

  @NonNull public final TextView tvType;

  private ItemTaxilegalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFraudReportTime, @NonNull TextView tvIdentity, @NonNull TextView tvLaw,
      @NonNull TextView tvPublishDate, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvFraudReportTime = tvFraudReportTime;
    this.tvIdentity = tvIdentity;
    this.tvLaw = tvLaw;
    this.tvPublishDate = tvPublishDate;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxilegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The XML layout parameters of the root are
    // not resolved against a container in this case.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxilegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent and bind would
    // search the wrong tree. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_taxilegal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxilegalBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned just before each search, breaking out leaves the ID of the failed
    // lookup. The order is tvFraudReportTime, tvIdentity, tvLaw, tvPublishDate, tvStatus, tvType,
    // and only the first missing one is reported.
    missingId: {
      id = R.id.tvFraudReportTime;
      TextView tvFraudReportTime = rootView.findViewById(id);
      if (tvFraudReportTime == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvLaw;
      TextView tvLaw = rootView.findViewById(id);
      if (tvLaw == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = rootView.findViewById(id);
      if (tvPublishDate == null) {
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

      // The root must be a LinearLayout. This cast runs only after every child is found.
      return new ItemTaxilegalBinding((LinearLayout) rootView, tvFraudReportTime, tvIdentity,
          tvLaw, tvPublishDate, tvStatus, tvType);
    }
    // getResourceName makes the exception text show the resource name instead of the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
