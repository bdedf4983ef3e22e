/*
 * Binds the activity_wxpay_entry layout to three children: the appay_btn TextView, the iv_back
 * ImageView and a RelativeLayout with id rl. Unlike the other holders, its root is a
 * RelativeLayout rather than a LinearLayout. bind returns the holder only when all three ids are
 * found under the root.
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

public final class ActivityWxpayEntryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match getRoot and the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appayBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rl;

  private ActivityWxpayEntryBinding(@NonNull RelativeLayout rootView, @NonNull TextView appayBtn,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.appayBtn = appayBtn;
    this.ivBack = ivBack;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned View is the RelativeLayout root rather than the parent, so
    // the cast in bind applies to the right view.
    View root = inflater.inflate(R.layout.activity_wxpay_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxpayEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appay_btn;
      TextView appayBtn = rootView.findViewById(id);
      if (appayBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityWxpayEntryBinding((RelativeLayout) rootView, appayBtn, ivBack, rl);
    }
    // For example, a root that holds appay_btn but no iv_back reports R.id.iv_back's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
