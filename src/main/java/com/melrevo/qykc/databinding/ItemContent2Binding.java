/*
 * Binds the item_content2 layout, a linear-layout root with one nested linear layout. inflate
 * creates the tree and defers to bind, which needs only the single lookup of ll2; the root is
 * exposed both through getRoot and as rlMain.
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

public final class ItemContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Same object as the root, set by cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout rlMain;

  private ItemContent2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll2,
      @NonNull LinearLayout rlMain) {
    this.rootView = rootView;
    this.ll2 = ll2;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContent2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned and attached below only on
    // request.
    View root = inflater.inflate(R.layout.item_content2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContent2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Only one lookup can fail, so the message below can only ever name ll2.
    missingId: {
      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout; this check runs only after ll2 is
      // found.
      LinearLayout rlMain = (LinearLayout) rootView;

      return new ItemContent2Binding((LinearLayout) rootView, ll2, rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
