/*
 * Wraps one inflated item_tags2 layout whose root is itself a LinearLayout holding a title
 * TextView. inflate and bind both end in the private constructor, and bind checks only tvTitle.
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

public final class ItemTags2Binding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llMain;

  @NonNull public final TextView tvTitle;

  private ItemTags2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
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
  public static ItemTags2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTags2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the item root is returned for bind. When attachToParent is true, the
    // code adds it to the parent itself, which must not be null.
    View root = inflater.inflate(R.layout.item_tags2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTags2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is reused as llMain without a lookup, so llMain and getRoot() refer to the same
      // object. The cast also runs before the tvTitle check, so a wrong root type throws
      // ClassCastException first.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTags2Binding((LinearLayout) rootView, llMain, tvTitle);
    }
    // Only tvTitle can be the missing view here, since no other ID is ever assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
