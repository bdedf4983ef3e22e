/*
 * Binds the activity_stokesale layout. inflate turns the layout into a view tree, and bind
 * collects the back ImageView, top RelativeLayout, rvStokeSale RecyclerView and tvNo TextView from
 * under its root. The resulting holder cannot be changed after construction, and getRoot returns
 * the same root that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ActivityStokesaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Field and id share the camel-case name rvStokeSale, so the layout must declare exactly that id
   * for bind to find it.
   */
  @NonNull
  public final RecyclerView rvStokeSale;

  @NonNull
  public final TextView tvNo;

  private ActivityStokesaleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvStokeSale, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvStokeSale = rvStokeSale;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStokesaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStokesaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that inflate hands back the layout's root. If it returned the
    // parent instead, the parent would be bound and cast as if it were the layout root.
    View root = inflater.inflate(R.layout.activity_stokesale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStokesaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup jumps past the return, so a partially filled holder is never built.
    missingId: {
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

      id = R.id.rvStokeSale;
      RecyclerView rvStokeSale = rootView.findViewById(id);
      if (rvStokeSale == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      return new ActivityStokesaleBinding((LinearLayout) rootView, ivBack, rlTop, rvStokeSale,
          tvNo);
    }
    // The message is the id's full resource name; for example, a missing tvNo reports R.id.tvNo's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
