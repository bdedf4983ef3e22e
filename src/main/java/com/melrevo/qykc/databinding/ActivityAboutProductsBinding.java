/*
 * Binds the views of one inflated layout to typed final fields so callers reach them without
 * repeated lookups. Callers start at either inflate overload, which inflates the layout and hands
 * the root to bind, or call bind directly on a root they already have. bind resolves each child by
 * id and builds the binding only when every one is found. getRoot then returns the top-level view
 * for the caller to place on screen.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ActivityAboutProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAboutProductsBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  private ActivityAboutProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAboutProductsBack, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCheckVersion,
      @NonNull TextView tvCompanyName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAboutProductsBack = ivAboutProductsBack;
    this.ivIcon = ivIcon;
    this.rlTitle = rlTitle;
    this.tvCheckVersion = tvCheckVersion;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the parent's layout
    // parameters on the root while still returning the root itself. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_about_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_about_products_back;
      ImageView ivAboutProductsBack = rootView.findViewById(id);
      if (ivAboutProductsBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      TextView tvCheckVersion = rootView.findViewById(id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityAboutProductsBinding((RelativeLayout) rootView, ivAboutProductsBack,
          ivIcon, rlTitle, tvCheckVersion, tvCompanyName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
