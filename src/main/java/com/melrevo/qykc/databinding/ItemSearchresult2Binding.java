/*
 * Holds the fifteen child views of the item_searchresult2 layout as typed fields, plus the
 * RelativeLayout root, which is stored both as the private root and as rlMain. The inflate
 * overloads build the layout and delegate to bind. bind walks the required ids in a fixed order,
 * stops at the first that finds no view and throws with that id's resource name, and otherwise
 * hands every view to the private constructor. Nothing is rechecked afterwards, so every public
 * field is non-null for the life of the binding.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemSearchresult2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFaRen;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View view1;

  /**
   * The seventeen arguments follow the order of the fields. Swapping two of the same type, such as
   * ll1 and ll2, would still compile but would cross the bindings.
   */
  private ItemSearchresult2Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlMain,
      @NonNull TextView tv1, @NonNull TextView tvAddress, @NonNull TextView tvFaRen,
      @NonNull TextView tvHead, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTime, @NonNull View view1) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llName = llName;
    this.rlHead = rlHead;
    this.rlMain = rlMain;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvFaRen = tvFaRen;
    this.tvHead = tvHead;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchresult2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not turn the root's layout_width and layout_height into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchresult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.item_searchresult2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchresult2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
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

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rlHead;
      // A view found under rlHead that is not a RelativeLayout throws ClassCastException at this
      // assignment, instead of being reported as missing.
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of the wrong type is detected only after ll1
      // through rlHead have been found.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFaRen;
      TextView tvFaRen = rootView.findViewById(id);
      if (tvFaRen == null) {
        break missingId;
      }

      id = R.id.tvHead;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemSearchresult2Binding((RelativeLayout) rootView, ll1, ll2, ll3, ll4, llName,
          rlHead, rlMain, tv1, tvAddress, tvFaRen, tvHead, tvMoney, tvName, tvPhone, tvTime, view1);
    }
    // Names the first missing id, for example "com.melrevo.qykc:id/tvPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
