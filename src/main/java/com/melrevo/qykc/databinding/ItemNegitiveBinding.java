/*
 * Binds the item_negitive layout: a LinearLayout root, kept as both rootView and llMain, and one
 * required TextView, tvName. inflate produces the view and passes it to bind.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemNegitiveBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llMain;

  public final TextView tvName;

  private ItemNegitiveBinding(LinearLayout rootView, LinearLayout llMain, TextView tvName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNegitiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToRoot is true, root must be non-null, because the inflated view is added to it in
   * a separate step.
   */
  public static ItemNegitiveBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_negitive, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemNegitiveBinding bind(View view) {
    // Casting before the lookup means a root that is not a LinearLayout throws ClassCastException
    // before tvName is ever checked.
    LinearLayout llMain = (LinearLayout) view;
    TextView tvName = view.findViewById(R.id.tvName);
    if (tvName == null) {
      String resourceName = view.getResources().getResourceName(R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // rootView and llMain receive the same LinearLayout instance.
    return new ItemNegitiveBinding(llMain, llMain, tvName);
  }
}
