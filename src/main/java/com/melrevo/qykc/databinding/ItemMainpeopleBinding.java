/*
 * Binds the item_mainpeople layout: a RelativeLayout root with one ImageView and four TextViews,
 * all required. inflate creates the view tree and delegates to bind. bind searches the children in
 * a fixed order and either returns a binding holding all of them or throws naming the first absent
 * id.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemMainpeopleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivHead;

  public final TextView tv1;

  public final TextView tvIdentity;

  public final TextView tvName;

  public final TextView tvPosition;

  private ItemMainpeopleBinding(RelativeLayout rootView, ImageView ivHead, TextView tv1,
      TextView tvIdentity, TextView tvName, TextView tvPosition) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tv1 = tv1;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemMainpeopleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root must be non-null when attachToRoot is true, because the view is added with root.addView
   * after inflation rather than by the inflater.
   */
  public static ItemMainpeopleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_mainpeople, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * The lookups are nested so each one runs only after the previous one succeeds. If ivHead exists
   * but tv1 does not, missingId stays R.id.tv1 and the remaining three ids are never searched.
   */
  public static ItemMainpeopleBinding bind(View view) {
    // Holds the id of the view looked up last, for the error message.
    int missingId = R.id.ivHead;
    ImageView ivHead = view.findViewById(R.id.ivHead);
    if (ivHead != null) {
      missingId = R.id.tv1;
      TextView tv1 = view.findViewById(R.id.tv1);
      if (tv1 != null) {
        missingId = R.id.tvIdentity;
        TextView tvIdentity = view.findViewById(R.id.tvIdentity);
        if (tvIdentity != null) {
          missingId = R.id.tvName;
          TextView tvName = view.findViewById(R.id.tvName);
          if (tvName != null) {
            missingId = R.id.tvPosition;
            TextView tvPosition = view.findViewById(R.id.tvPosition);
            if (tvPosition != null) {
              // The root is cast only after all five children have been found, so a wrong root
              // type surfaces here as ClassCastException.
              return new ItemMainpeopleBinding((RelativeLayout) view, ivHead, tv1, tvIdentity,
                  tvName, tvPosition);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; missingId then names that view.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
