/*
 * Binds one inflated item_times_new layout to a container and three text views under a
 * LinearLayout root. Both inflate overloads end in bind, and bind also accepts views inflated by
 * other means. Every child, llMain included, is found by ID, and the constructor runs only when
 * all four exist.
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

public final class ItemTimesNewBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llMain;

  @NonNull public final TextView tvAll;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvRest;

  private ItemTimesNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull TextView tvAll, @NonNull TextView tvName, @NonNull TextView tvRest) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvRest = tvRest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimesNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach. The XML layout parameters of the root are then not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item view. Attaching happens by hand
    // afterwards, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_times_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimesNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMain is found by ID, unlike the tags bindings that reuse the root. findViewById also
      // matches the view itself, so llMain may be the root if the root carries this ID.
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // The remaining lookups follow the same order, and a break leaves id holding the first one
      // that was missing.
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

      // The root must be a LinearLayout; otherwise a ClassCastException is thrown after all
      // lookups succeed.
      return new ItemTimesNewBinding((LinearLayout) rootView, llMain, tvAll, tvName, tvRest);
    }
    // Turns the missing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
