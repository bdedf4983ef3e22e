/*
 * Wraps the views of the item_infopackage layout so callers reach each child through a field
 * instead of repeated lookups. Either inflate overload builds the layout and passes it to bind.
 * bind looks up each required child by id in a fixed order and fails with the resource name of the
 * first one that is absent. The root view is cast to RelativeLayout and stored twice, as rootView
 * and as rlMian, so both fields refer to the same object.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemInfopackageBinding implements ViewBinding {
  /**
   * Same object as rlMian; this is what getRoot returns.
   */
  private final RelativeLayout rootView;

  public final TextView ivChaoZhi;

  public final LinearLayout ll1;

  public final RelativeLayout llMian;

  public final RelativeLayout rlMian;

  public final TextView tv1;

  public final TextView tvAmt;

  public final TextView tvName;

  public final TextView tvOri;

  public final TextView tvType;

  private ItemInfopackageBinding(RelativeLayout rootView, TextView ivChaoZhi, LinearLayout ll1,
      RelativeLayout llMian, RelativeLayout rlMian, TextView tv1, TextView tvAmt,
      TextView tvName, TextView tvOri, TextView tvType) {
    this.rootView = rootView;
    this.ivChaoZhi = ivChaoZhi;
    this.ll1 = ll1;
    this.llMian = llMian;
    this.rlMian = rlMian;
    this.tv1 = tv1;
    this.tvAmt = tvAmt;
    this.tvName = tvName;
    this.tvOri = tvOri;
    this.tvType = tvType;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout gets no parent-derived layout params and is not
   * attached to anything.
   */
  public static ItemInfopackageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root may be null only when attachToRoot is false, because attaching calls root.addView.
   */
  public static ItemInfopackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing false means the inflater uses root only for layout params; attaching is done
    // separately, and binding happens after that.
    View view = inflater.inflate(R.layout.item_infopackage, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Each lookup runs only if the one before it succeeded, so the exception names the first missing
   * view. For example, if ll1 is absent, missingId is still R.id.ll1 when the throw is reached,
   * and none of the later ids are searched.
   */
  public static ItemInfopackageBinding bind(View view) {
    // Holds the id of the view looked up last, for the error message.
    int missingId = R.id.ivChaoZhi;
    TextView ivChaoZhi = view.findViewById(R.id.ivChaoZhi);
    if (ivChaoZhi != null) {
      missingId = R.id.ll1;
      LinearLayout ll1 = view.findViewById(R.id.ll1);
      if (ll1 != null) {
        missingId = R.id.llMian;
        RelativeLayout llMian = view.findViewById(R.id.llMian);
        if (llMian != null) {
          // The root needs no lookup. A root that is not a RelativeLayout throws
          // ClassCastException here, after the first three lookups have passed.
          RelativeLayout rlMian = (RelativeLayout) view;
          missingId = R.id.tv1;
          TextView tv1 = view.findViewById(R.id.tv1);
          if (tv1 != null) {
            missingId = R.id.tvAmt;
            TextView tvAmt = view.findViewById(R.id.tvAmt);
            if (tvAmt != null) {
              missingId = R.id.tvName;
              TextView tvName = view.findViewById(R.id.tvName);
              if (tvName != null) {
                missingId = R.id.tvOri;
                TextView tvOri = view.findViewById(R.id.tvOri);
                if (tvOri != null) {
                  missingId = R.id.tvType;
                  TextView tvType = view.findViewById(R.id.tvType);
                  if (tvType != null) {
                    return new ItemInfopackageBinding(rlMian, ivChaoZhi, ll1, llMian, rlMian,
                        tv1, tvAmt, tvName, tvOri, tvType);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; missingId then holds that view's id.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
