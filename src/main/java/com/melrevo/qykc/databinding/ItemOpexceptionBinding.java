/*
 * Binds the item_opexception layout: a LinearLayout root with three required TextViews, tvOffice,
 * tvReason and tvTime. inflate creates the view, and bind resolves the children in that order,
 * throwing with the resource name of the first one missing.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemOpexceptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvOffice;

  public final TextView tvReason;

  public final TextView tvTime;

  private ItemOpexceptionBinding(LinearLayout rootView, TextView tvOffice, TextView tvReason,
      TextView tvTime) {
    this.rootView = rootView;
    this.tvOffice = tvOffice;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOpexceptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root must be non-null whenever attachToRoot is true, because the view is attached with
   * root.addView only after inflating.
   */
  public static ItemOpexceptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_opexception, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * The lookups stop at the first null. For example, if tvOffice is found but tvReason is not, the
   * message names tvReason and tvTime is never searched.
   */
  public static ItemOpexceptionBinding bind(View view) {
    // Holds the id of the view looked up last, for the error message.
    int missingId = R.id.tvOffice;
    TextView tvOffice = view.findViewById(R.id.tvOffice);
    if (tvOffice != null) {
      missingId = R.id.tvReason;
      TextView tvReason = view.findViewById(R.id.tvReason);
      if (tvReason != null) {
        missingId = R.id.tvTime;
        TextView tvTime = view.findViewById(R.id.tvTime);
        if (tvTime != null) {
          // The root is cast only after all three text views are found, so a wrong root type
          // surfaces here as ClassCastException.
          return new ItemOpexceptionBinding((LinearLayout) view, tvOffice, tvReason, tvTime);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
