/*
 * Gives typed access to the activity_search2 layout. Its RelativeLayout root is exposed both
 * through getRoot and as the field rlMain. bind looks up twelve children by id, including four
 * RecyclerViews, and fills in rlMain from the root itself rather than by lookup. inflate builds
 * the tree, optionally attaches it, and hands it to bind. A missing child stops construction with
 * a NullPointerException naming the first absent id.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ActivitySearch2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Same object as rootView. bind takes it from the root rather than by lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvSearch2;

  @NonNull
  public final TextView tvCancle;

  /**
   * Only bind calls this, once every looked-up view is known to be non-null.
   */
  private ActivitySearch2Binding(@NonNull RelativeLayout rootView, @NonNull EditText etSearchHint,
      @NonNull ImageView ivBack, @NonNull ImageView ivCancle, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvSearch,
      @NonNull RecyclerView rvSearch2, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.etSearchHint = etSearchHint;
    this.ivBack = ivBack;
    this.ivCancle = ivCancle;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rlMain = rlMain;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvHistory = rvHistory;
    this.rvHotSearch = rvHotSearch;
    this.rvSearch = rvSearch;
    this.rvSearch2 = rvSearch2;
    this.tvCancle = tvCancle;
  }

  /**
   * Returns the root, which is also the rlMain field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false gives the root layout params suited to
    // parent without attaching it. The explicit addView then attaches it only when asked, and
    // dereferences parent only in that case.
    View root = inflater.inflate(R.layout.activity_search2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearch2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, skipping rlMain. If ll1 and rvSearch2 are both missing, the ll1
    // check fires first and only ll1 is named in the exception.
    missingId: {
      id = R.id.etSearchHint;
      EditText etSearchHint = rootView.findViewById(id);
      if (etSearchHint == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancle;
      ImageView ivCancle = rootView.findViewById(id);
      if (ivCancle == null) {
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

      // The root itself fills this role, so there is no lookup or null check and id stays
      // unchanged. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      // The found view must be a RecyclerView for the assignment to succeed. The same holds for
      // the three RecyclerView lookups that follow.
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvHotSearch;
      RecyclerView rvHotSearch = rootView.findViewById(id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rvSearch2;
      RecyclerView rvSearch2 = rootView.findViewById(id);
      if (rvSearch2 == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlMain. This cast repeats the one above and
      // cannot fail at this point.
      return new ActivitySearch2Binding((RelativeLayout) rootView, etSearchHint, ivBack, ivCancle,
          ll1, ll2, rlMain, rlSearch, rlTop, rvHistory, rvHotSearch, rvSearch, rvSearch2, tvCancle);
    }
    // Only reached through a break, so id holds the lookup that returned null. getResourceName
    // supplies its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
