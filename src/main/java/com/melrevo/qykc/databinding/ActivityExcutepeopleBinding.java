/*
 * Wraps the activity_excutepeople layout in one object that has a field for each required child
 * view. A caller can inflate the layout through either inflate method, or pass an already inflated
 * root to bind. Both paths end in bind, which finds every child by id and stops at the first one
 * that is absent. All fields are final, so an instance stays tied to the view tree it was built
 * from. The root must be a RelativeLayout, because bind casts it without checking.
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

/**
 * Holds the root and thirteen child views. The private constructor sets each field once and is
 * only called from bind.
 */
public final class ActivityExcutepeopleBinding implements ViewBinding {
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
  public final RecyclerView rvExcutePeople;

  @NonNull
  public final SwipeRefreshLayout sw1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCourtName;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private ActivityExcutepeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llTime, @NonNull ProgressBar pbMain,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvChoose,
      @NonNull RecyclerView rvExcutePeople, @NonNull SwipeRefreshLayout sw1,
      @NonNull TextView tvCount, @NonNull TextView tvCourtName, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.llTime = llTime;
    this.pbMain = pbMain;
    this.rlTop = rlTop;
    this.rvChoose = rvChoose;
    this.rvExcutePeople = rvExcutePeople;
    this.sw1 = sw1;
    this.tvCount = tvCount;
    this.tvCourtName = tvCourtName;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same RelativeLayout that bind received. Its type is narrower than View, so callers
   * need no cast to use it as a RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcutepeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the new root gets no layout params from a parent and
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcutepeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards. This way the returned root is
    // always the layout's own view and not the parent, while a non-null parent still supplies
    // layout params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_excutepeople, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcutepeopleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks straight to the error path while id still holds the id that was
    // just tried. Reaching the constructor means all thirteen lookups succeeded. For example, if
    // llTime is missing, ivBack and ll1 are found, id stays at R.id.llTime, and no later view is
    // searched.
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

      id = R.id.rvExcutePeople;
      RecyclerView rvExcutePeople = rootView.findViewById(id);
      if (rvExcutePeople == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException if the root passed in is not a RelativeLayout, even
      // when every child was found.
      return new ActivityExcutepeopleBinding((RelativeLayout) rootView, ivBack, ll1, llTime,
          pbMain, rlTop, rvChoose, rvExcutePeople, sw1, tvCount, tvCourtName, tvEnd, tvStart,
          tvTime);
    }
    // Converts the numeric id into its resource name, so the exception message names the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
