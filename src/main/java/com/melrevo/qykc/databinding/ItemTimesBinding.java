/*
 * Wraps one inflated item_times layout, a RelativeLayout root holding three text views, in typed
 * references. inflate produces the view and calls bind, which finds tvAll, tvName and tvRest, then
 * builds the instance through the private constructor.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemTimesBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView tvAll;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvRest;

  private ItemTimesBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvName, @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is not attached during inflation, so that inflate returns the item itself for bind.
    // When attachToParent is true it is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimesBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before it is searched. A break therefore leaves the first missing view,
    // checked from tvAll to tvRest.
    missingId: {
      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRest;
      TextView tvRest = rootView.findViewById(id);
      if (tvRest == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the three
      // children have been found.
      return new ItemTimesBinding((RelativeLayout) rootView, tvAll, tvName, tvRest);
    }
    // Builds the message from the resource name of the missing ID, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
