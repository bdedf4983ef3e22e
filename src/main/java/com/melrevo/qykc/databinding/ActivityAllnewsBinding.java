/*
 * Wraps the activity_allnews layout. inflate creates the view tree and passes its root to bind.
 * bind finds a back image, a progress bar, a top bar, a RecyclerView and a text view by id and
 * stores them in final fields. No view is optional, so one missing id makes bind throw instead of
 * returning a partial binding.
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

public final class ActivityAllnewsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final TextView tvNoNews;

  private ActivityAllnewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvNews,
      @NonNull TextView tvNoNews) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbLoading = pbLoading;
    this.rlTop = rlTop;
    this.rvNews = rvNews;
    this.tvNoNews = tvNoNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllnewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllnewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can build layout parameters for the root. Attachment
    // happens separately below, so the method can return the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_allnews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllnewsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvNews;
      // findViewById is generic, so the result is assigned to RecyclerView with no explicit cast;
      // a view of another type under this id would fail here with ClassCastException.
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tvNoNews;
      TextView tvNoNews = rootView.findViewById(id);
      if (tvNoNews == null) {
        break missingId;
      }

      return new ActivityAllnewsBinding((LinearLayout) rootView, ivBack, pbLoading, rlTop, rvNews,
          tvNoNews);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
