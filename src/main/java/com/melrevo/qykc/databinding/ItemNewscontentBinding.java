/*
 * Binds the item_newscontent layout: a RelativeLayout root, stored as both rootView and rlMian,
 * with a LinearLayout, ll1, and four TextViews, all required. inflate builds the tree and calls
 * bind. bind checks ll1, then casts the root, then checks tvContent, tvTime, tvTitle and tvType in
 * turn, throwing with the first missing id.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemNewscontentBinding implements ViewBinding {
  /**
   * Same object as rlMian.
   */
  private final RelativeLayout rootView;

  public final LinearLayout ll1;

  public final RelativeLayout rlMian;

  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTitle;

  public final TextView tvType;

  private ItemNewscontentBinding(RelativeLayout rootView, LinearLayout ll1,
      RelativeLayout rlMian, TextView tvContent, TextView tvTime,
      TextView tvTitle, TextView tvType) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.rlMian = rlMian;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemNewscontentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root must be non-null when attachToRoot is true, since attaching is a separate root.addView
   * call.
   */
  public static ItemNewscontentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_newscontent, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  public static ItemNewscontentBinding bind(View view) {
    // Holds the id of the view looked up last, for the error message.
    int missingId = R.id.ll1;
    LinearLayout ll1 = view.findViewById(R.id.ll1);
    if (ll1 != null) {
      // The cast runs after ll1 is found but before the text views are looked up. A root that is
      // not a RelativeLayout therefore throws ClassCastException, even if a later text view is
      // also missing.
      RelativeLayout rlMian = (RelativeLayout) view;
      missingId = R.id.tvContent;
      TextView tvContent = view.findViewById(R.id.tvContent);
      if (tvContent != null) {
        missingId = R.id.tvTime;
        TextView tvTime = view.findViewById(R.id.tvTime);
        if (tvTime != null) {
          missingId = R.id.tvTitle;
          TextView tvTitle = view.findViewById(R.id.tvTitle);
          if (tvTitle != null) {
            missingId = R.id.tvType;
            TextView tvType = view.findViewById(R.id.tvType);
            if (tvType != null) {
              // rlMian is passed for both the root and the rlMian field.
              return new ItemNewscontentBinding(rlMian, ll1, rlMian, tvContent, tvTime, tvTitle,
                  tvType);
            }
          }
        }
      }
    }
    // For example, with ll1, tvContent and tvTime present but tvTitle missing, missingId is
    // R.id.tvTitle, and tvType is never looked up.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
