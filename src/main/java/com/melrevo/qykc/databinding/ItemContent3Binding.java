/*
 * Binds the item_content3 layout, a linear-layout root holding one nested linear layout. inflate
 * builds the tree and hands it to bind, which looks up ll3 once; the root is exposed both through
 * getRoot and through the public rlMain field.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemContent3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Refers to the root itself, filled by cast in bind, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout rlMain;

  private ItemContent3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll3,
      @NonNull LinearLayout rlMain) {
    this.rootView = rootView;
    this.ll3 = ll3;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContent3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContent3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this is the layout root; attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.item_content3, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContent3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // ll3 is the only lookup, so a failure here always reports ll3 by name.
    missingId: {
      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after ll3 has been
      // found.
      LinearLayout rlMain = (LinearLayout) rootView;

      return new ItemContent3Binding((LinearLayout) rootView, ll3, rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
