/*
 * Binds the item_searchresult layout, a RelativeLayout root, to six typed fields: five looked up
 * by id, and rlMain, which is the root itself. bind looks up ivHead, rlHead, tvFaRen, tvMoney and
 * tvName in turn and throws naming the first id that finds no view. Only when all succeed does it
 * call the private constructor.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemSearchresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the layout must hold a TextView or a subclass under this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivHead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvFaRen;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemSearchresultBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivHead,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlMain, @NonNull TextView tvFaRen,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.rlMain = rlMain;
    this.tvFaRen = tvFaRen;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_searchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchresultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.ivHead;
      TextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      // Casting the root as rlMain here means that a root which is not a RelativeLayout fails only
      // after ivHead and rlHead are found.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tvFaRen;
      TextView tvFaRen = rootView.findViewById(id);
      if (tvFaRen == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull fields.
      return new ItemSearchresultBinding((RelativeLayout) rootView, ivHead, rlHead, rlMain, tvFaRen,
          tvMoney, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
