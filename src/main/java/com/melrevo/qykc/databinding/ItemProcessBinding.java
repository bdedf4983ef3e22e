/*
 * Holds direct references to the views of the item_process layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up each required child by id, stops at the first one that is absent, and otherwise
 * passes them all to the private constructor. The fields are final and set only there, so a
 * binding always refers to one inflated view tree, and llMain is the same object as the root.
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

public final class ItemProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvRole;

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

  private ItemProcessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvPeople, @NonNull TextView tvRole, @NonNull TextView tvType,
      @NonNull TextView tvcaseNo, @NonNull TextView tvcaseReason, @NonNull TextView tvcourtName,
      @NonNull TextView tvlianDate) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvPeople = rvPeople;
    this.tvRole = tvRole;
    this.tvType = tvType;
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
  public static ItemProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes are not turned into LayoutParams. Use the three-argument form when the
    // item is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's type produce matching
    // layout parameters, while the add step stays with this method.
    View root = inflater.inflate(R.layout.item_process, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // The root itself serves as llMain, so a root of any other type makes this cast throw
      // ClassCastException before any id is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rvPeople;
      // findViewById searches the root and all its descendants, and returns null when no view
      // carries the id.
      RecyclerView rvPeople = rootView.findViewById(id);
      // Checks run in field order and the first null ends the block. If both tvRole and tvType are
      // absent, only tvRole is reported.
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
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

      // This line is reached only when all seven lookups succeeded. rootView is cast again for the
      // root field, which is the same object as llMain.
      return new ItemProcessBinding((LinearLayout) rootView, llMain, rvPeople, tvRole, tvType,
          tvcaseNo, tvcaseReason, tvcourtName, tvlianDate);
    }
    // getResourceName gives the full name, such as "com.melrevo.qykc:id/tvRole", so the message
    // names the id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
