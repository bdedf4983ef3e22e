/*
 * Binds one inflated item_stockpass layout to typed references: two images, two containers and
 * eight text views. inflate with a parent inflates against that parent and may attach the result
 * to it, then calls bind, which is also the entry point for views that are already inflated. bind
 * resolves all twelve children before it builds anything, so a returned instance always has every
 * field set. Nothing changes after construction, so an instance belongs to exactly one view tree.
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

public final class ItemStockpassBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. The only guarantee of that type is the cast in bind.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView iv1;

  @NonNull public final ImageView ivHead;

  @NonNull public final LinearLayout ll1;

  @NonNull public final LinearLayout ll2;

  @NonNull public final TextView tv1;

  @NonNull public final TextView tvBluePercrent;

  @NonNull public final TextView tvIdentity;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvName2;

  @NonNull public final TextView tvName3;

  @NonNull public final TextView tvPercent;

  @NonNull public final TextView tvWhere;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed in has already
   * been checked for null.
   */
  private ItemStockpassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivHead, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView tv1, @NonNull TextView tvBluePercrent, @NonNull TextView tvIdentity,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvPercent, @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv1 = tv1;
    this.tvBluePercrent = tvBluePercrent;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPercent = tvPercent;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root for bind. When asked, the
    // code attaches the view itself afterwards. A true attachToParent with a null parent throws
    // when addView is called.
    View root = inflater.inflate(R.layout.item_stockpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockpassBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so after a break it holds the first ID not found.
    // Lookups run from iv1 through tvWhere, and only the earliest missing view is reported.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBluePercrent;
      TextView tvBluePercrent = rootView.findViewById(id);
      if (tvBluePercrent == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvName3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvWhere;
      TextView tvWhere = rootView.findViewById(id);
      if (tvWhere == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed. A wrong root type therefore surfaces
      // as a ClassCastException only when no child is missing.
      return new ItemStockpassBinding((RelativeLayout) rootView, iv1, ivHead, ll1, ll2, tv1,
          tvBluePercrent, tvIdentity, tvName, tvName2, tvName3, tvPercent, tvWhere);
    }
    // getResourceName gives the full resource name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
