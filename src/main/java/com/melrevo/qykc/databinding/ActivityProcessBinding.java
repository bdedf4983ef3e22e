/*
 * Binds the activity_process layout to final, typed view references, among them two RecyclerViews,
 * a SwipeRefreshLayout and a ProgressBar. The inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on an existing hierarchy. bind resolves all fourteen
 * child ids in declaration order and throws a NullPointerException naming the first absent one, so
 * every field of a returned binding is non-null.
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

public final class ActivityProcessBinding implements ViewBinding {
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
  public final RecyclerView rvChoose;

  @NonNull
  public final RecyclerView rvProcess;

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
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have succeeded; it only
   * assigns fields.
   */
  private ActivityProcessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llTime, @NonNull ProgressBar pbMain,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvChoose, @NonNull RecyclerView rvProcess,
      @NonNull SwipeRefreshLayout sw1, @NonNull TextView tvCount, @NonNull TextView tvCourtName,
      @NonNull TextView tvEnd, @NonNull TextView tvReason, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.llTime = llTime;
    this.pbMain = pbMain;
    this.rlTop = rlTop;
    this.rvChoose = rvChoose;
    this.rvProcess = rvProcess;
    this.sw1 = sw1;
    this.tvCount = tvCount;
    this.tvCourtName = tvCourtName;
    this.tvEnd = tvEnd;
    this.tvReason = tvReason;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, not parent, which is
    // what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_process, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. addView runs before bind, so the root
      // stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break exits this block with id set to the lookup that failed. For example, if rvProcess
    // is missing, the message names rvProcess and sw1 through tvTime are never looked up; with
    // every view present the return inside the block runs.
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

      id = R.id.rvChoose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.rvProcess;
      RecyclerView rvProcess = rootView.findViewById(id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.sw1;
      // The result of findViewById is assigned to a SwipeRefreshLayout variable, so a view of
      // another class under R.id.sw1 fails with ClassCastException rather than the missing-view
      // error.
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

      // The root is cast to RelativeLayout only once all children are found; any other root class
      // throws ClassCastException here.
      return new ActivityProcessBinding((RelativeLayout) rootView, ivBack, ll1, llTime, pbMain,
          rlTop, rvChoose, rvProcess, sw1, tvCount, tvCourtName, tvEnd, tvReason, tvStart, tvTime);
    }
    // Converts the last attempted id into its resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
