/*
 * Binds the fragment_home layout, whose root is a LinearLayout, to twenty-five final view fields.
 * These are seven images, three LinearLayouts, three RelativeLayouts, a RecyclerView, an
 * AutoPollRecyclerView, eight text views and two plain Views. The inflate overloads chain into
 * bind. bind checks every id in the order the fields are declared and throws on the first one
 * missing, so an instance always has every field set. Callers then reach views through the fields
 * and getRoot.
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
import com.melrevo.qykc.utils.AutoPollRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is kept apart from the public fields and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBot;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQiYe;

  @NonNull
  public final ImageView ivSlogan;

  /**
   * ll1 is found beneath rootView, so it is a separate LinearLayout from the root itself.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlXiao;

  @NonNull
  public final RelativeLayout rlXin;

  /**
   * Declared as the androidx RecyclerView. A layout view of any RecyclerView subclass fits this
   * lookup.
   */
  @NonNull
  public final RecyclerView rvCount;

  /**
   * Typed as the app's own AutoPollRecyclerView, so the layout must declare that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoPollRecyclerView rvPoint;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvBoss;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Typed as plain View, so any widget with this id passes the lookup.
   */
  @NonNull
  public final View viewBoss;

  @NonNull
  public final View viewCompany;

  /**
   * Private, so the only way to build one is bind, after all twenty-five lookups have returned
   * non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivBot, @NonNull ImageView ivDesc,
      @NonNull ImageView ivIcon, @NonNull ImageView ivQiYe, @NonNull ImageView ivSlogan,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llImage, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlXiao,
      @NonNull RelativeLayout rlXin, @NonNull RecyclerView rvCount,
      @NonNull AutoPollRecyclerView rvPoint, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv5, @NonNull TextView tvBoss, @NonNull TextView tvCompany,
      @NonNull TextView tvCount, @NonNull TextView tvPoint, @NonNull TextView tvSearchHint,
      @NonNull View viewBoss, @NonNull View viewCompany) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBot = ivBot;
    this.ivDesc = ivDesc;
    this.ivIcon = ivIcon;
    this.ivQiYe = ivQiYe;
    this.ivSlogan = ivSlogan;
    this.ll1 = ll1;
    this.llImage = llImage;
    this.llSearch = llSearch;
    this.rlSearch = rlSearch;
    this.rlXiao = rlXiao;
    this.rlXin = rlXin;
    this.rvCount = rvCount;
    this.rvPoint = rvPoint;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv5 = tv5;
    this.tvBoss = tvBoss;
    this.tvCompany = tvCompany;
    this.tvCount = tvCount;
    this.tvPoint = tvPoint;
    this.tvSearchHint = tvSearchHint;
    this.viewBoss = viewBoss;
    this.viewCompany = viewCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from a container; the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only to build layout params. The addView below does any
    // attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break, id names the view that
      // failed. If iv1 and tv5 are both missing, only iv1 is reported.
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivBot;
      ImageView ivBot = rootView.findViewById(id);
      if (ivBot == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivQiYe;
      ImageView ivQiYe = rootView.findViewById(id);
      if (ivQiYe == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      ImageView ivSlogan = rootView.findViewById(id);
      if (ivSlogan == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlXiao;
      RelativeLayout rlXiao = rootView.findViewById(id);
      if (rlXiao == null) {
        break missingId;
      }

      id = R.id.rlXin;
      RelativeLayout rlXin = rootView.findViewById(id);
      if (rlXin == null) {
        break missingId;
      }

      id = R.id.rvCount;
      RecyclerView rvCount = rootView.findViewById(id);
      if (rvCount == null) {
        break missingId;
      }

      id = R.id.rvPoint;
      // findViewById's generic result is cast on assignment, so a view with this id of another
      // class throws ClassCastException before the null check.
      AutoPollRecyclerView rvPoint = rootView.findViewById(id);
      if (rvPoint == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvBoss;
      TextView tvBoss = rootView.findViewById(id);
      if (tvBoss == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvSearchHint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.viewBoss;
      // For a plain View the null check is the only test, because no narrower cast applies.
      View viewBoss = rootView.findViewById(id);
      if (viewBoss == null) {
        break missingId;
      }

      id = R.id.viewCompany;
      View viewCompany = rootView.findViewById(id);
      if (viewCompany == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Reordering views of the same type, such as
      // tv1 and tv2, would compile but bind the wrong views.
      return new FragmentHomeBinding((LinearLayout) rootView, iv1, iv2, ivBot, ivDesc, ivIcon,
          ivQiYe, ivSlogan, ll1, llImage, llSearch, rlSearch, rlXiao, rlXin, rvCount, rvPoint, tv1,
          tv2, tv5, tvBoss, tvCompany, tvCount, tvPoint, tvSearchHint, viewBoss, viewCompany);
    }
    // For example, if viewCompany is absent, id still holds its value here, and the message ends
    // with a resource name ending in id/viewCompany.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
