/*
 * Binds one inflated item_taxerror layout to its three text views under a LinearLayout root.
 * inflate obtains the view and hands it to bind, and bind can also be given a view inflated
 * elsewhere. bind requires all three children before it calls the private constructor, so no field
 * of a returned instance is null.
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

public final class ItemTaxerrorBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvIdentity;

  @NonNull public final TextView tvNoticeDate;

  @NonNull public final TextView tvTaxOffice;

  private ItemTaxerrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIdentity,
      @NonNull TextView tvNoticeDate, @NonNull TextView tvTaxOffice) {
    this.rootView = rootView;
    this.tvIdentity = tvIdentity;
    this.tvNoticeDate = tvNoticeDate;
    this.tvTaxOffice = tvTaxOffice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxerrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxerrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout parameters are built for it. Attaching is left to
    // the next step, so that inflate returns the item view rather than the parent.
    View root = inflater.inflate(R.layout.item_taxerror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxerrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tvIdentity, then tvNoticeDate, then tvTaxOffice, and id is set before each one.
    // If tvNoticeDate is absent, id still holds R.id.tvNoticeDate when the block is left.
    missingId: {
      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvNoticeDate;
      TextView tvNoticeDate = rootView.findViewById(id);
      if (tvNoticeDate == null) {
        break missingId;
      }

      id = R.id.tvTaxOffice;
      TextView tvTaxOffice = rootView.findViewById(id);
      if (tvTaxOffice == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemTaxerrorBinding((LinearLayout) rootView, tvIdentity, tvNoticeDate,
          tvTaxOffice);
    }
    // Converts the saved ID to its resource name, so the thrown message identifies the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
