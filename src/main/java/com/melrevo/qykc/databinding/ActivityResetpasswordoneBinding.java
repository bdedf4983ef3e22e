/*
 * Gives typed access to the activity_resetpasswordone layout: a root LinearLayout and seven
 * required children, including two EditTexts and an AdaptionSizeTextView from the app's utils
 * package. Callers either inflate, which builds the tree and then calls bind, or call bind on a
 * tree they already have. bind fetches each child in turn and builds the object only when all are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first one
 * not found.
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
import com.melrevo.qykc.utils.AdaptionSizeTextView;

public final class ActivityResetpasswordoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as the custom AdaptionSizeTextView, so the view under tv_get_verification_code must be
   * that class or a subclass. A plain TextView there would fail the cast in bind.
   */
  @NonNull
  public final AdaptionSizeTextView tvGetVerificationCode;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityResetpasswordoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhone, @NonNull EditText etVerificationCode, @NonNull ImageView ivBack,
      @NonNull LinearLayout llYzm, @NonNull RelativeLayout rlTop,
      @NonNull AdaptionSizeTextView tvGetVerificationCode, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.ivBack = ivBack;
    this.llYzm = llYzm;
    this.rlTop = rlTop;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetpasswordoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetpasswordoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while inflating, but attaching happens only through addView
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_resetpasswordone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetpasswordoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Two ids are snake case (et_verification_code, tv_get_verification_code) while their fields
    // are camel case. The error message uses the resource entry name, so a missing
    // verification-code field is reported as et_verification_code, not etVerificationCode.
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llYzm;
      LinearLayout llYzm = rootView.findViewById(id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      // Besides a null check, this assignment needs the found view to be an AdaptionSizeTextView.
      // Otherwise it throws ClassCastException instead of the missing-view error.
      AdaptionSizeTextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityResetpasswordoneBinding((LinearLayout) rootView, etPhone,
          etVerificationCode, ivBack, llYzm, rlTop, tvGetVerificationCode, tvSave);
    }
    // Only reached through a break, so id names the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
