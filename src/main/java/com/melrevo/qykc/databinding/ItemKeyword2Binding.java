/*
 * Binds the item_keyword2 layout: a LinearLayout root, exposed both as the root and as llMain,
 * plus one required TextView, tvName. inflate builds the view and bind checks it.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemKeyword2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llMain;

  public final TextView tvName;

  private ItemKeyword2Binding(LinearLayout rootView, LinearLayout llMain, TextView tvName) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemKeyword2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToRoot is true, root must be non-null, because the view is added to it after
   * inflation rather than by the inflater.
   */
  public static ItemKeyword2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_keyword2, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemKeyword2Binding bind(View view) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-view message.
    LinearLayout llMain = (LinearLayout) view;
    TextView tvName = view.findViewById(R.id.tvName);
    if (tvName == null) {
      String resourceName = view.getResources().getResourceName(R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The root is passed twice, so rootView and llMain are the same object.
    return new ItemKeyword2Binding(llMain, llMain, tvName);
  }
}
