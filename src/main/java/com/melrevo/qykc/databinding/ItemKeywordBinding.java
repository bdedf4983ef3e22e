/*
 * Binds the item_keyword layout: a LinearLayout root plus one required TextView, tvName. Unlike
 * its sibling bindings, it keeps the root only in rootView. Both inflate overloads end in bind.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemKeywordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  private ItemKeywordBinding(LinearLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemKeywordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root must be non-null when attachToRoot is true; when it is false, the view is returned
   * unattached.
   */
  public static ItemKeywordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_keyword, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemKeywordBinding bind(View view) {
    // The lookup happens before the root cast, so a missing tvName is reported first, even if the
    // root is also not a LinearLayout.
    TextView tvName = view.findViewById(R.id.tvName);
    if (tvName == null) {
      String resourceName = view.getResources().getResourceName(R.id.tvName);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new ItemKeywordBinding((LinearLayout) view, tvName);
  }
}
