/*
 * Binds the item_keyword3 layout: a LinearLayout root, held as both rootView and llMain, and a
 * required TextView, tvName. inflate creates the view and hands it to bind.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemKeyword3Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llMain;

  public final TextView tvName;

  private ItemKeyword3Binding(LinearLayout rootView, LinearLayout llMain, TextView tvName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemKeyword3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root must be non-null whenever attachToRoot is true, since the view is attached with
   * root.addView only after inflating.
   */
  public static ItemKeyword3Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_keyword3, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemKeyword3Binding bind(View view) {
    // The root is cast first, so a wrong root type throws ClassCastException before tvName is
    // checked.
    LinearLayout llMain = (LinearLayout) view;
    TextView tvName = view.findViewById(R.id.tvName);
    if (tvName == null) {
      String resourceName = view.getResources().getResourceName(R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The same LinearLayout fills both the root and llMain, so changes through either affect one
    // view.
    return new ItemKeyword3Binding(llMain, llMain, tvName);
  }
}
