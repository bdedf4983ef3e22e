/*
 * Gives typed access to thirty-one views of the fragment_sifaunlock layout, including a BarChart,
 * two SeekBars and a ProgressBar, under a NestedScrollView root. Both inflate overloads inflate
 * the layout, optionally attach it to a parent, and pass the root to bind. bind fetches each
 * required id under that root in declaration order. It stops at the first id that returns null and
 * throws a NullPointerException carrying that id's resource name. Only when every lookup succeeds
 * does it cast the root and build the immutable binding.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.melrevo.qykc.R;

/**
 * Holds no logic beyond lookup. Every view reference is final and fixed at construction, so code
 * holding a binding can read any field without a null check.
 */
public final class FragmentSifaunlockBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot hands callers that type directly and no cast of their
   * own is needed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * BarChart comes from the com.github.mikephil.charting library. The layout must declare that
   * class under this id, or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final BarChart bcLaw;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView ivCommon;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlAnnounce;

  @NonNull
  public final RelativeLayout rlBad;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlFlow;

  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvHasOpen;

  @NonNull
  public final TextView tvHasOpen2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvNoChart;

  @NonNull
  public final TextView tvNotYet;

  @NonNull
  public final TextView tvNotYet2;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvPercent3;

  /**
   * Private, and reached only from bind once all thirty-one lookups have returned non-null, so no
   * field can hold null.
   */
  private FragmentSifaunlockBinding(@NonNull NestedScrollView rootView, @NonNull BarChart bcLaw,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView ivCommon,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlAnnounce,
      @NonNull RelativeLayout rlBad, @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlFlow,
      @NonNull RelativeLayout rlPeople, @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2,
      @NonNull TextView tvAnnounce, @NonNull TextView tvBad, @NonNull TextView tvBook,
      @NonNull TextView tvFlow, @NonNull TextView tvHasOpen, @NonNull TextView tvHasOpen2,
      @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull TextView tvMoney3,
      @NonNull TextView tvNoChart, @NonNull TextView tvNotYet, @NonNull TextView tvNotYet2,
      @NonNull TextView tvPeople, @NonNull TextView tvPercent, @NonNull TextView tvPercent2,
      @NonNull TextView tvPercent3) {
    this.rootView = rootView;
    this.bcLaw = bcLaw;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivCommon = ivCommon;
    this.pbLoading = pbLoading;
    this.rlAnnounce = rlAnnounce;
    this.rlBad = rlBad;
    this.rlBook = rlBook;
    this.rlFlow = rlFlow;
    this.rlPeople = rlPeople;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.tvAnnounce = tvAnnounce;
    this.tvBad = tvBad;
    this.tvBook = tvBook;
    this.tvFlow = tvFlow;
    this.tvHasOpen = tvHasOpen;
    this.tvHasOpen2 = tvHasOpen2;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvNoChart = tvNoChart;
    this.tvNotYet = tvNotYet;
    this.tvNotYet2 = tvNotYet2;
    this.tvPeople = tvPeople;
    this.tvPercent = tvPercent;
    this.tvPercent2 = tvPercent2;
    this.tvPercent3 = tvPercent3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSifaunlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root therefore gets no container layout
    // parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSifaunlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call. When attachToParent is true, the next step adds the
    // view to parent itself, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_sifaunlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflation path goes through bind, so both overloads share the same missing-view
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentSifaunlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // The order of these lookups decides which id appears in the error when several are missing.
      // For example, if seekBar2 and tvBad are both absent, seekBar2 is checked first, the block
      // breaks with id set to R.id.seekBar2, and tvBad is never looked up.
      id = R.id.bcLaw;
      // findViewById is generic, so its result is cast to BarChart at this assignment. A view of
      // another class under this id throws ClassCastException here rather than reaching the null
      // check.
      BarChart bcLaw = rootView.findViewById(id);
      if (bcLaw == null) {
        break missingId;
      }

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

      id = R.id.ivCommon;
      ImageView ivCommon = rootView.findViewById(id);
      if (ivCommon == null) {
        break missingId;
      }

      // Each step writes id before the lookup. That keeps id in step with the view being checked
      // when a break leaves the block.
      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlAnnounce;
      RelativeLayout rlAnnounce = rootView.findViewById(id);
      if (rlAnnounce == null) {
        break missingId;
      }

      id = R.id.rlBad;
      RelativeLayout rlBad = rootView.findViewById(id);
      if (rlBad == null) {
        break missingId;
      }

      id = R.id.rlBook;
      RelativeLayout rlBook = rootView.findViewById(id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rlFlow;
      RelativeLayout rlFlow = rootView.findViewById(id);
      if (rlFlow == null) {
        break missingId;
      }

      id = R.id.rlPeople;
      RelativeLayout rlPeople = rootView.findViewById(id);
      if (rlPeople == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      SeekBar seekBar1 = rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = rootView.findViewById(id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.tvAnnounce;
      TextView tvAnnounce = rootView.findViewById(id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tvBad;
      TextView tvBad = rootView.findViewById(id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvHasOpen;
      TextView tvHasOpen = rootView.findViewById(id);
      if (tvHasOpen == null) {
        break missingId;
      }

      id = R.id.tvHasOpen2;
      TextView tvHasOpen2 = rootView.findViewById(id);
      if (tvHasOpen2 == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tvMoney3;
      TextView tvMoney3 = rootView.findViewById(id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tvNoChart;
      TextView tvNoChart = rootView.findViewById(id);
      if (tvNoChart == null) {
        break missingId;
      }

      id = R.id.tvNotYet;
      TextView tvNotYet = rootView.findViewById(id);
      if (tvNotYet == null) {
        break missingId;
      }

      id = R.id.tvNotYet2;
      TextView tvNotYet2 = rootView.findViewById(id);
      if (tvNotYet2 == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercent2;
      TextView tvPercent2 = rootView.findViewById(id);
      if (tvPercent2 == null) {
        break missingId;
      }

      id = R.id.tvPercent3;
      TextView tvPercent3 = rootView.findViewById(id);
      if (tvPercent3 == null) {
        break missingId;
      }

      // Casting to NestedScrollView throws ClassCastException if the layout's top element is not
      // that type, even when all thirty-one children were found.
      return new FragmentSifaunlockBinding((NestedScrollView) rootView, bcLaw, iv1, iv2, iv3, iv4,
          iv5, ivCommon, pbLoading, rlAnnounce, rlBad, rlBook, rlFlow, rlPeople, seekBar1, seekBar2,
          tvAnnounce, tvBad, tvBook, tvFlow, tvHasOpen, tvHasOpen2, tvMoney, tvMoney2, tvMoney3,
          tvNoChart, tvNotYet, tvNotYet2, tvPeople, tvPercent, tvPercent2, tvPercent3);
    }
    // Only reachable by a break, so id names exactly one missing view. getResourceName expands it
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException with this prefix, before any
    // field of a binding can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
