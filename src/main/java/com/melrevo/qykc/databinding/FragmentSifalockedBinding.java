/*
 * Gives typed access to eighteen views of the fragment_sifalocked layout. Either inflate overload
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind looks each
 * id up under that root in a fixed order and stops at the first one it cannot find, reporting that
 * id's resource name in a NullPointerException. Only when all eighteen are present does it build
 * the binding, casting the root to RelativeLayout, so the layout's top element must be of that
 * type.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps referring to
 * the same view objects it was built with.
 */
public final class FragmentSifalockedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ProgressBar pbPay;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rlZfb;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGo2;

  /**
   * Private, so bind is the only caller, and bind passes views only after checking each for null,
   * so the NonNull markings on every field hold.
   */
  private FragmentSifalockedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv10,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull LinearLayout ll1, @NonNull ProgressBar pbPay,
      @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rlZfb, @NonNull RecyclerView rvPackage,
      @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tvGo,
      @NonNull TextView tvGo2) {
    this.rootView = rootView;
    this.iv10 = iv10;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ll1 = ll1;
    this.pbPay = pbPay;
    this.rlWx = rlWx;
    this.rlZfb = rlZfb;
    this.rvPackage = rvPackage;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvGo = tvGo;
    this.tvGo2 = tvGo2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSifalockedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSifalockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater uses parent only for layout parameters. The
    // optional attach follows separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sifalocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes straight to bind, so a layout missing any required id fails
    // here rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentSifalockedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and findViewById searches the root and
      // its descendants. If several views are missing, only the first in this order is named in
      // the error. For example, if tv3 and tvGo are both absent, the block breaks at tv3.
      id = R.id.iv10;
      ImageView iv10 = rootView.findViewById(id);
      if (iv10 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.pbPay;
      ProgressBar pbPay = rootView.findViewById(id);
      if (pbPay == null) {
        break missingId;
      }

      id = R.id.rlWx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rlZfb;
      RelativeLayout rlZfb = rootView.findViewById(id);
      if (rlZfb == null) {
        break missingId;
      }

      id = R.id.rvPackage;
      RecyclerView rvPackage = rootView.findViewById(id);
      if (rvPackage == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvGo2;
      TextView tvGo2 = rootView.findViewById(id);
      if (tvGo2 == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is another type, even though every child was found.
      return new FragmentSifalockedBinding((RelativeLayout) rootView, iv10, iv2, iv3, iv4, iv5, ll1,
          pbPay, rlWx, rlZfb, rvPackage, tv10, tv11, tv2, tv3, tv4, tv5, tvGo, tvGo2);
    }
    // Reached only through a break. At that point id holds the last value assigned, which is the
    // missing view's id, and getResourceName turns it into its readable package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
