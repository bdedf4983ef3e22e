/*
 * Binds the item_commonpackage layout: a relative-layout root with an image view, a nested linear
 * layout and five text views. inflate creates the tree and defers to bind, which finds each child
 * once and stops at the first missing one. The root appears in the holder twice, privately as
 * rootView for getRoot and publicly as rlMian, both the same object.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemCommonpackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChaoZhi;

  @NonNull
  public final LinearLayout llMian;

  /**
   * Not found by ID: bind assigns the root itself, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlMian;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOri;

  private ItemCommonpackageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChaoZhi,
      @NonNull LinearLayout llMian, @NonNull RelativeLayout rlMian, @NonNull TextView tv1,
      @NonNull TextView tvAmt, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvOri) {
    this.rootView = rootView;
    this.ivChaoZhi = ivChaoZhi;
    this.llMian = llMian;
    this.rlMian = rlMian;
    this.tv1 = tv1;
    this.tvAmt = tvAmt;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOri = tvOri;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonpackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching is done below if
    // asked.
    View root = inflater.inflate(R.layout.item_commonpackage, parent, false);
    if (attachToParent) {
      // NullPointerException here when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonpackageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id at the missing ID; if tvAmt is absent after the earlier
    // views are found, the exception names tvAmt.
    missingId: {
      id = R.id.ivChaoZhi;
      ImageView ivChaoZhi = rootView.findViewById(id);
      if (ivChaoZhi == null) {
        break missingId;
      }

      id = R.id.llMian;
      LinearLayout llMian = rootView.findViewById(id);
      if (llMian == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a RelativeLayout throws
      // ClassCastException only after ivChaoZhi and llMian are found, and a missing one of those
      // two is reported first.
      RelativeLayout rlMian = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = rootView.findViewById(id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOri;
      TextView tvOri = rootView.findViewById(id);
      if (tvOri == null) {
        break missingId;
      }

      // The root is cast again; it is the same object already held in rlMian.
      return new ItemCommonpackageBinding((RelativeLayout) rootView, ivChaoZhi, llMian, rlMian, tv1,
          tvAmt, tvDesc, tvName, tvOri);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
