/*
 * Binds the activity_setting layout. inflate creates the view tree without attaching it first.
 * bind then finds the back ImageView and eight RelativeLayout rows by id under the root and builds
 * one holder from them. The holder's fields are fixed at construction. Binding is all or nothing:
 * the first id not found ends it with a NullPointerException naming that id, and no holder is
 * returned.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout. It is the view that bind received,
   * not a separate lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlOut;

  @NonNull
  public final RelativeLayout rlStar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlXie;

  @NonNull
  public final RelativeLayout rlYin;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlOut,
      @NonNull RelativeLayout rlStar, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlXie,
      @NonNull RelativeLayout rlYin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlClear = rlClear;
    this.rlOut = rlOut;
    this.rlStar = rlStar;
    this.rlTop = rlTop;
    this.rlXie = rlXie;
    this.rlYin = rlYin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself, which bind
    // needs. Attaching is done below with addView instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The nine lookups run in field order, ivBack first and rlYin last. When several views are
    // absent, the message names the earliest of them.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      RelativeLayout rlAbout = rootView.findViewById(id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = rootView.findViewById(id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rlClear;
      RelativeLayout rlClear = rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rlOut;
      RelativeLayout rlOut = rootView.findViewById(id);
      if (rlOut == null) {
        break missingId;
      }

      id = R.id.rlStar;
      RelativeLayout rlStar = rootView.findViewById(id);
      if (rlStar == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlXie;
      RelativeLayout rlXie = rootView.findViewById(id);
      if (rlXie == null) {
        break missingId;
      }

      id = R.id.rlYin;
      RelativeLayout rlYin = rootView.findViewById(id);
      if (rlYin == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, rlAbout, rlAccount,
          rlClear, rlOut, rlStar, rlTop, rlXie, rlYin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
