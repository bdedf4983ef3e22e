/*
 * Collects the fifteen child views of the activity_announce layout, which has a RelativeLayout
 * root, into final fields. Either inflate overload inflates the layout and calls bind. bind looks
 * up the children one by one in a fixed order and calls the private constructor only after all of
 * them are found, so a binding never exists with a null field. A layout lacking any of these ids
 * fails at bind time, not later at first use.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ActivityAnnounceBinding implements ViewBinding {
  /**
   * Holds the same object passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAnnounce;

  @NonNull
  public final RecyclerView rvChoose;

  /**
   * Declared as a SwipeRefreshLayout, so the layout must use that widget, or a subclass of it,
   * under sw1.
   */
  @NonNull
  public final SwipeRefreshLayout sw1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourtName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * parameter order must match the call at the end of bind exactly, because several arguments
   * share a type and a swap would still compile.
   */
  private ActivityAnnounceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llTime, @NonNull ProgressBar pbMain,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvAnnounce,
      @NonNull RecyclerView rvChoose, @NonNull SwipeRefreshLayout sw1, @NonNull TextView tvCount,
      @NonNull TextView tvCourtName, @NonNull TextView tvEnd, @NonNull TextView tvReason,
      @NonNull TextView tvRole, @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.llTime = llTime;
    this.pbMain = pbMain;
    this.rlTop = rlTop;
    this.rvAnnounce = rvAnnounce;
    this.rvChoose = rvChoose;
    this.sw1 = sw1;
    this.tvCount = tvCount;
    this.tvCourtName = tvCourtName;
    this.tvEnd = tvEnd;
    this.tvReason = tvReason;
    this.tvRole = tvRole;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false. Attaching, when asked for, is done by addView so the
    // returned view is always the inflated root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnounceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Leaving this labelled block by break skips the return, so the code after the block runs only
    // when a view is missing.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pbMain;
      ProgressBar pbMain = rootView.findViewById(id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvAnnounce;
      RecyclerView rvAnnounce = rootView.findViewById(id);
      if (rvAnnounce == null) {
        break missingId;
      }

      id = R.id.rvChoose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      // Each step repeats the same pattern: set id, look it up, break if null. Adding a view means
      // adding a step, a field, a constructor parameter and an argument in the return.
      id = R.id.sw1;
      SwipeRefreshLayout sw1 = rootView.findViewById(id);
      if (sw1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCourtName;
      TextView tvCourtName = rootView.findViewById(id);
      if (tvCourtName == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top-level element is a RelativeLayout.
      return new ActivityAnnounceBinding((RelativeLayout) rootView, ivBack, ll1, llTime, pbMain,
          rlTop, rvAnnounce, rvChoose, sw1, tvCount, tvCourtName, tvEnd, tvReason, tvRole, tvStart,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
