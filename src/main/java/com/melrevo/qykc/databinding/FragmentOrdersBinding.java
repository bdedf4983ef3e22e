/*
 * Gives typed access to the list and text view of the fragment_orders layout without repeated
 * lookups. Both inflate overloads end in bind. bind finds each required id under the given root
 * and throws a NullPointerException naming the first id it cannot find. When all are present, it
 * wraps the root, which must be a RelativeLayout, together with the found views.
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

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvNo;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private FragmentOrdersBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvOrder,
      @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.rvOrder = rvOrder;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout parameters; any
    // attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.rvOrder;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout,
      // even when both child views were found.
      return new FragmentOrdersBinding((RelativeLayout) rootView, rvOrder, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
