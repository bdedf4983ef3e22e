/*
 * Gives typed access to every required view of the activity_reportdetail layout, so callers read
 * fields instead of searching the tree. Both inflate overloads build the tree and then call bind.
 * bind finds each child by id and calls the private constructor only after every lookup has
 * succeeded, so no field of a built instance is null. The root must be a ScrollView. A missing
 * child stops construction with a NullPointerException that names the first absent id.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

/**
 * Instances come only from bind, either directly or through inflate. The class is final and its
 * constructor private, so each instance holds a complete set of views.
 */
public final class ActivityReportdetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed through getRoot with its ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView SocialNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllBenifit;

  @NonNull
  public final TextView tvAllTax;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBenifits;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIsStokeBuy;

  @NonNull
  public final TextView tvIsStokeGive;

  @NonNull
  public final TextView tvJll;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvMainEarn;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegistNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after it has null-checked every view argument, so the NonNull
   * annotations hold by construction.
   */
  private ActivityReportdetailBinding(@NonNull ScrollView rootView, @NonNull TextView SocialNumber,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlTop, @NonNull TextView tvAddress,
      @NonNull TextView tvAllBenifit, @NonNull TextView tvAllTax, @NonNull TextView tvAmount,
      @NonNull TextView tvBenifits, @NonNull TextView tvDebt, @NonNull TextView tvEarn,
      @NonNull TextView tvEmail, @NonNull TextView tvIsStokeBuy, @NonNull TextView tvIsStokeGive,
      @NonNull TextView tvJll, @NonNull TextView tvMail, @NonNull TextView tvMainEarn,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRegistNumber, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.SocialNumber = SocialNumber;
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvAllBenifit = tvAllBenifit;
    this.tvAllTax = tvAllTax;
    this.tvAmount = tvAmount;
    this.tvBenifits = tvBenifits;
    this.tvDebt = tvDebt;
    this.tvEarn = tvEarn;
    this.tvEmail = tvEmail;
    this.tvIsStokeBuy = tvIsStokeBuy;
    this.tvIsStokeGive = tvIsStokeGive;
    this.tvJll = tvJll;
    this.tvMail = tvMail;
    this.tvMainEarn = tvMainEarn;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRegistNumber = tvRegistNumber;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ScrollView that bind received. The narrow return type means callers need no
   * cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for an activity's own content. With no parent, the root gets no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static ActivityReportdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced only when attachToParent is true, so a null parent is accepted only
   * together with false.
   */
  @NonNull
  public static ActivityReportdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root receive layout params
    // suited to parent. The attach is then done by hand below, so bind sees the same tree either
    // way.
    View root = inflater.inflate(R.layout.activity_reportdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so with attachToParent true the returned fields refer to
    // views already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReportdetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the view that was not found. Reaching the return at its end means all 22 child
    // lookups succeeded.
    missingId: {
      id = R.id.SocialNumber;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. The assignment also needs the found view to be a TextView, otherwise the implicit cast
      // throws ClassCastException.
      TextView SocialNumber = rootView.findViewById(id);
      if (SocialNumber == null) {
        break missingId;
      }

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

      // Lookup order decides which id gets reported. If tvAddress and tvTitle are both absent, the
      // check here fires first and only tvAddress is named.
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAllBenifit;
      TextView tvAllBenifit = rootView.findViewById(id);
      if (tvAllBenifit == null) {
        break missingId;
      }

      id = R.id.tvAllTax;
      TextView tvAllTax = rootView.findViewById(id);
      if (tvAllTax == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBenifits;
      TextView tvBenifits = rootView.findViewById(id);
      if (tvBenifits == null) {
        break missingId;
      }

      id = R.id.tvDebt;
      TextView tvDebt = rootView.findViewById(id);
      if (tvDebt == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      TextView tvEarn = rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvIsStokeBuy;
      TextView tvIsStokeBuy = rootView.findViewById(id);
      if (tvIsStokeBuy == null) {
        break missingId;
      }

      id = R.id.tvIsStokeGive;
      TextView tvIsStokeGive = rootView.findViewById(id);
      if (tvIsStokeGive == null) {
        break missingId;
      }

      id = R.id.tvJll;
      TextView tvJll = rootView.findViewById(id);
      if (tvJll == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvMainEarn;
      TextView tvMainEarn = rootView.findViewById(id);
      if (tvMainEarn == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRegistNumber;
      TextView tvRegistNumber = rootView.findViewById(id);
      if (tvRegistNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ScrollView, even when every
      // child was found.
      return new ActivityReportdetailBinding((ScrollView) rootView, SocialNumber, ivBack, rlTop,
          tvAddress, tvAllBenifit, tvAllTax, tvAmount, tvBenifits, tvDebt, tvEarn, tvEmail,
          tvIsStokeBuy, tvIsStokeGive, tvJll, tvMail, tvMainEarn, tvMoney, tvName, tvPhone,
          tvRegistNumber, tvStatus, tvTitle);
    }
    // Only reachable through a break, so id is the one lookup that failed. getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
