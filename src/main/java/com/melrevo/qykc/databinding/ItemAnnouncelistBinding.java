/*
 * Wraps one inflated item_announcelist layout so callers reach its two text views through fields
 * instead of repeated lookups. Both inflate overloads create the view tree and hand it to bind,
 * which looks up each child once, checks it and builds the holder; the holder keeps only final
 * view references and adds no state of its own.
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

public final class ItemAnnouncelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeople2;

  private ItemAnnouncelistBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPeople,
      @NonNull TextView tvPeople2) {
    this.rootView = rootView;
    this.tvPeople = tvPeople;
    this.tvPeople2 = tvPeople2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncelistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not resolve the root's layout attributes against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; attaching,
    // when asked, is done separately just below.
    View root = inflater.inflate(R.layout.item_announcelist, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncelistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the ID that was not found;
    // if tvPeople is found but tvPeople2 is not, the message names tvPeople2.
    missingId: {
      id = R.id.tvPeople;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvPeople2;
      TextView tvPeople2 = rootView.findViewById(id);
      if (tvPeople2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemAnnouncelistBinding((LinearLayout) rootView, tvPeople, tvPeople2);
    }
    // getResourceName turns the integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
