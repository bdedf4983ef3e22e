/*
 * Binds the item_content1 layout: a linear-layout root holding a nested linear layout and a text
 * view. inflate creates the tree and passes it to bind, which looks up ll1, takes the root itself
 * as rlMain, then looks up tv2, throwing with the name of the first missing view.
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

public final class ItemContent1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Same object as the root; bind sets it by casting the root, so it cannot be missing.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tv2;

  private ItemContent1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout rlMain, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.rlMain = rlMain;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContent1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content1, parent, false);
    if (attachToParent) {
      // NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContent1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      // The root cast falls between lookups, so a missing ll1 is reported before a wrong root type
      // shows up as ClassCastException.
      LinearLayout rlMain = (LinearLayout) rootView;

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast again; rlMain and getRoot() return the same view.
      return new ItemContent1Binding((LinearLayout) rootView, ll1, rlMain, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
