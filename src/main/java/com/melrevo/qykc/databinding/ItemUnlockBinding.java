/*
 * Binds one inflated item_unlock layout to a container and four text views under a RelativeLayout
 * root. The root is also exposed as rlMain. inflate creates the view and calls bind, which
 * requires ll1 and the four text views, then calls the private constructor. The fields are final,
 * so one instance describes exactly one view tree.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemUnlockBinding implements ViewBinding {
  /**
   * Returned through getRoot as the same object as rlMain, because bind passes the root to both
   * constructor parameters.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final LinearLayout ll1;

  @NonNull public final RelativeLayout rlMain;

  @NonNull public final TextView tvFen;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvPoint;

  @NonNull public final TextView tvTime;

  private ItemUnlockBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull RelativeLayout rlMain, @NonNull TextView tvFen, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.rlMain = rlMain;
    this.tvFen = tvFen;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The XML layout parameters of the
    // root are then left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so that inflate returns the item view and not the parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll1 is checked before the root cast, so a layout without ll1 reports the missing view even
      // when the root also has the wrong type.
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // rlMain is the root itself, not a lookup, so it never appears in a missing-view error. This
      // cast throws ClassCastException only after ll1 has been found.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // id is set before each remaining search, so a break names the first missing one from tvFen
      // to tvTime.
      id = R.id.tvFen;
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemUnlockBinding((RelativeLayout) rootView, ll1, rlMain, tvFen, tvName, tvPoint,
          tvTime);
    }
    // getResourceName changes the saved ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
