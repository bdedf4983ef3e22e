/*
 * Binds the fragment_infolocked layout, rooted in a NestedScrollView, to one ImageView and seven
 * RelativeLayouts held in final fields. Both inflate overloads pass the inflated root to bind.
 * bind finds each view by id, in the order the fields are declared, under that root. If all eight
 * are found it returns an instance; otherwise it throws naming the first missing id.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class FragmentInfolockedBinding implements ViewBinding {
  /**
   * A NestedScrollView from androidx.core; getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCommon;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlBrand;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlGuQuan;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlPeople;

  /**
   * Private, so instances come only from bind, where each argument has passed its null check.
   */
  private FragmentInfolockedBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCommon, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rlBrand, @NonNull RelativeLayout rlChange,
      @NonNull RelativeLayout rlGuQuan, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlPeople) {
    this.rootView = rootView;
    this.ivCommon = ivCommon;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rlBrand = rlBrand;
    this.rlChange = rlChange;
    this.rlGuQuan = rlGuQuan;
    this.rlMain = rlMain;
    this.rlPeople = rlPeople;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfolockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfolockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only informs layout params. Attaching is left to the check
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_infolocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfolockedBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups stop at the first null. The order fixes which id the exception names when
      // several are missing.
      id = R.id.ivCommon;
      ImageView ivCommon = rootView.findViewById(id);
      if (ivCommon == null) {
        break missingId;
      }

      id = R.id.rl1;
      // The seven RelativeLayout lookups share one type, so the only difference between them is
      // the id each one fetches.
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rlBrand;
      RelativeLayout rlBrand = rootView.findViewById(id);
      if (rlBrand == null) {
        break missingId;
      }

      id = R.id.rlChange;
      RelativeLayout rlChange = rootView.findViewById(id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rlGuQuan;
      RelativeLayout rlGuQuan = rootView.findViewById(id);
      if (rlGuQuan == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlPeople;
      RelativeLayout rlPeople = rootView.findViewById(id);
      if (rlPeople == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentInfolockedBinding((NestedScrollView) rootView, ivCommon, rl1, rl2, rlBrand,
          rlChange, rlGuQuan, rlMain, rlPeople);
    }
    // id still holds the failed lookup, for example the value of rlPeople if that was the first
    // one not found. The exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
