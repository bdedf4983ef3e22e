/*
 * Gives typed access to the activity_search layout. Its ScrollView root is exposed both through
 * getRoot and as the field rlMain. bind looks up twelve children by id, among them four
 * RecyclerViews and three ImageViews, and takes rlMain from the root instead of searching for it.
 * inflate creates the tree, optionally adds it to parent, and then calls bind. The first missing
 * child aborts construction with a NullPointerException naming its id.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etSearchHint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Typed as ScrollView and always the same object as rootView, because bind assigns it by casting
   * the root. No lookup for it can fail.
   */
  @NonNull
  public final ScrollView rlMain;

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
   * Only bind calls this, after each looked-up view has passed its null check.
   */
  private ActivitySearchBinding(@NonNull ScrollView rootView, @NonNull EditText etSearchHint,
      @NonNull ImageView ivBack, @NonNull ImageView ivCancle, @NonNull ImageView ivDelete,
      @NonNull LinearLayout ll2, @NonNull ScrollView rlMain, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvSearch,
      @NonNull RecyclerView rvSearch2, @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.etSearchHint = etSearchHint;
    this.ivBack = ivBack;
    this.ivCancle = ivCancle;
    this.ivDelete = ivDelete;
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
   * Returns the root ScrollView, the same object held in rlMain.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still gives the root layout params fitting parent.
    // Attaching is done afterwards by addView, only when attachToParent is true, and only then is
    // parent dereferenced.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run etSearchHint, ivBack, ivCancle, ivDelete, ll2, rlSearch, rlTop, the four
    // RecyclerViews, then tvCancle. The first null one breaks out, so a layout lacking ivDelete
    // and tvCancle reports only ivDelete.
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

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      // The root serves as rlMain, so there is no search and no null check, and id keeps its last
      // value. If the root is not a ScrollView, ClassCastException is thrown here, before the
      // later lookups.
      ScrollView rlMain = (ScrollView) rootView;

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
      // The found view must be a RecyclerView for this assignment, and for the three that follow,
      // to succeed.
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

      // The root is passed both as rootView and as rlMain. This cast repeats the earlier one and
      // cannot fail by now.
      return new ActivitySearchBinding((ScrollView) rootView, etSearchHint, ivBack, ivCancle,
          ivDelete, ll2, rlMain, rlSearch, rlTop, rvHistory, rvHotSearch, rvSearch, rvSearch2,
          tvCancle);
    }
    // Reachable only via a break, so id is the lookup that returned null, turned into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
