/*
 * Binds the activity_secret layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up eight child views by id and, only once every one is found, stores
 * them with the root in a new holder. Callers read the public final fields and place getRoot in a
 * window or parent. The first missing id ends binding with a NullPointerException naming that id.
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

public final class ActivitySecretBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPassSure;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Its id in the layout is tv_get_verification_code. bind assigns the lookup to an
   * AdaptionSizeTextView, so a view of another class under that id fails there.
   */
  @NonNull
  public final AdaptionSizeTextView tvGetVerificationCode;

  @NonNull
  public final TextView tvGo;

  private ActivitySecretBinding(@NonNull LinearLayout rootView, @NonNull EditText etPass,
      @NonNull EditText etPassSure, @NonNull EditText etPhone, @NonNull EditText etYzm,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTop,
      @NonNull AdaptionSizeTextView tvGetVerificationCode, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.etPass = etPass;
    this.etPassSure = etPassSure;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned View is the layout root, not the parent. The
    // parent still shapes the root's layout params. A true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etPass;
      EditText etPass = rootView.findViewById(id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPassSure;
      EditText etPassSure = rootView.findViewById(id);
      if (etPassSure == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etYzm;
      EditText etYzm = rootView.findViewById(id);
      if (etYzm == null) {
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

      id = R.id.tv_get_verification_code;
      AdaptionSizeTextView tvGetVerificationCode = rootView.findViewById(id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast requires the layout root to be
      // a LinearLayout.
      return new ActivitySecretBinding((LinearLayout) rootView, etPass, etPassSure, etPhone,
          etYzm, ivBack, rlTop, tvGetVerificationCode, tvGo);
    }
    // If etPass and etPassSure are found but etPhone is not, id still holds R.id.etPhone and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
