/*
 * Binds one inflated item_tags layout, a LinearLayout root holding a title TextView, to typed
 * references. Both inflate forms funnel into bind, which runs the single child lookup and then
 * builds the instance.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemTagsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llMain;

  @NonNull public final TextView tvTitle;

  private ItemTagsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so the value handed to bind is the
    // item view and never the parent. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMain is the root cast to LinearLayout, not a separate child. It is the same object that
      // getRoot returns.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTagsBinding((LinearLayout) rootView, llMain, tvTitle);
    }
    // At this point id is always R.id.tvTitle, the only view this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
