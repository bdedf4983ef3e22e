/*
 * Gives typed access to the activity_resetpassword layout: a root LinearLayout plus five required
 * children, two of them EditTexts. inflate builds the tree and passes it to bind. bind fetches
 * each child by id and builds the object only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ActivityResetpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final EditText etPw2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvSave;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private ActivityResetpasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPw,
      @NonNull EditText etPw2, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etPw = etPw;
    this.etPw2 = etPw2;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching is left to the explicit
    // addView, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_resetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetpasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run etPw, etPw2, ivBack, rlTop, tvSave. The first null one breaks out with id still
    // naming it, so a layout lacking both etPw2 and tvSave reports only etPw2.
    missingId: {
      id = R.id.etPw;
      EditText etPw = rootView.findViewById(id);
      if (etPw == null) {
        break missingId;
      }

      id = R.id.etPw2;
      EditText etPw2 = rootView.findViewById(id);
      if (etPw2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // lookups have succeeded.
      return new ActivityResetpasswordBinding((LinearLayout) rootView, etPw, etPw2, ivBack, rlTop,
          tvSave);
    }
    // id here is always the failed lookup, since the successful path returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
