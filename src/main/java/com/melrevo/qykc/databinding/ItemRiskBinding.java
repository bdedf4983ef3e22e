/*
 * Gives typed access to the seven child views of the item_risk layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass the root to bind. bind looks
 * up iv1, llPercent, llPercent2, tvName, tvNumber, view1 and view2 in that order and constructs
 * the binding only when every lookup returns a view. The first lookup that returns null ends the
 * search, and its id becomes the exception message.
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

public final class ItemRiskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout llPercent;

  @NonNull
  public final RelativeLayout llPercent2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; the same holds for
   * view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemRiskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull RelativeLayout llPercent, @NonNull RelativeLayout llPercent2,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.llPercent = llPercent;
    this.llPercent2 = llPercent2;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is added to a view hierarchy and the root of the result is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_risk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.llPercent;
      // findViewById returns the type the caller asks for. A view with this id that is not a
      // RelativeLayout therefore fails with ClassCastException at this assignment, rather than
      // being reported as missing.
      RelativeLayout llPercent = rootView.findViewById(id);
      if (llPercent == null) {
        break missingId;
      }

      id = R.id.llPercent2;
      RelativeLayout llPercent2 = rootView.findViewById(id);
      if (llPercent2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemRiskBinding((RelativeLayout) rootView, iv1, llPercent, llPercent2, tvName,
          tvNumber, view1, view2);
    }
    // This line is reached only through a break, so id is always the one whose lookup just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
