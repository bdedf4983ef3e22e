/*
 * Binds the item_ssale layout, a LinearLayout root with four text views, to typed fields. inflate
 * builds the layout and passes the root to bind. bind looks up tvAmount, tvPeople2, tvPeopleOut
 * and tvTime in that order and throws naming the first missing id; otherwise it returns a binding
 * that always holds all four.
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

public final class ItemSsaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPeople2;

  @NonNull
  public final TextView tvPeopleOut;

  @NonNull
  public final TextView tvTime;

  private ItemSsaleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvPeople2, @NonNull TextView tvPeopleOut, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvPeople2 = tvPeople2;
    this.tvPeopleOut = tvPeopleOut;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null only when attachToParent is false; otherwise the addView below
    // throws.
    View root = inflater.inflate(R.layout.item_ssale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsaleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // No field refers to the root, so its type is checked only by the LinearLayout cast on the
      // return line, after all four lookups.
      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvPeople2;
      TextView tvPeople2 = rootView.findViewById(id);
      if (tvPeople2 == null) {
        break missingId;
      }

      id = R.id.tvPeopleOut;
      TextView tvPeopleOut = rootView.findViewById(id);
      if (tvPeopleOut == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSsaleBinding((LinearLayout) rootView, tvAmount, tvPeople2, tvPeopleOut,
          tvTime);
    }
    // For example, a layout without tvPeopleOut leaves id at R.id.tvPeopleOut, and tvTime is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
