/*
 * Wraps one inflated screen layout and holds a typed, final reference to every view in it that
 * carries an ID, so callers can reach those views as fields instead of looking them up by ID.
 * There are two ways in. Callers that have no view yet use inflate, which builds the layout from
 * R.layout.activity_unpointlock and passes the root to bind. Callers that already hold an inflated
 * root call bind directly. bind looks each ID up once, in a fixed order, and either returns a
 * fully populated instance or throws on the first ID it cannot find.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;
import com.melrevo.qykc.utils.FlowLayout;

/**
 * Instances are immutable holders. Every field is final and set once by the private constructor,
 * so the view references never change after bind returns. A screen that re-inflates its layout has
 * to make a new binding rather than reuse an old one.
 */
public final class ActivityUnpointlockBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is typed RelativeLayout because bind
   * casts the root view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView compantIndustry;

  @NonNull
  public final TextView etSearchHint;

  /**
   * FlowLayout comes from the app's own utils package rather than the Android framework. Lookups
   * and calls on this field therefore depend on that class, unlike most fields here, which use
   * platform widget types.
   */
  @NonNull
  public final FlowLayout flMain;

  /**
   * Same FlowLayout type as flMain, but bound to its own ID, flMainNegative.
   */
  @NonNull
  public final FlowLayout flMainNegative;

  /**
   * Both horizontal scroll containers are bound separately, because each has its own ID in the
   * layout.
   */
  @NonNull
  public final HorizontalScrollView hlMain;

  @NonNull
  public final HorizontalScrollView hlSv;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView, not an ImageView. bind assigns it from findViewById into a TextView
   * variable, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView ivHead;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivWhy;

  @NonNull
  public final ImageView ivWhy2;

  @NonNull
  public final ImageView ivXiaoWei;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final RelativeLayout llLength;

  @NonNull
  public final RelativeLayout llLength2;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTagNegative;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llXiaoWei;

  /**
   * Four separate progress bars, each found by its own ID. Showing or hiding one has no effect on
   * the others.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbPoint;

  @NonNull
  public final ProgressBar pbTag;

  @NonNull
  public final ProgressBar pbTagNegative;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNegative;

  @NonNull
  public final RelativeLayout rlNegative2;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlPositive;

  @NonNull
  public final RelativeLayout rlPositive2;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Six RecyclerViews are bound here. The binding only holds the references; adapters and layout
   * managers must be attached by the calling code before any of these lists show items.
   */
  @NonNull
  public final RecyclerView rvNegative;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvPositive;

  @NonNull
  public final RecyclerView rvRisk;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvTagsContent;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFaRen;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMaxNegative;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinNegative;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNegativeRemark;

  @NonNull
  public final TextView tvNoNegative;

  @NonNull
  public final TextView tvNoNews;

  @NonNull
  public final TextView tvNoPositive;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvPdf;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointXiaoWei;

  @NonNull
  public final TextView tvPositiveRemark;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagMy;

  @NonNull
  public final TextView tvTagMyNegative;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsedName;

  /**
   * These last three fields are typed as plain View, so only View-level operations such as
   * visibility, layout parameters and click listeners are reachable through them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which passes the views it has found in the same
   * order as these parameters. Adding or removing a field means changing this signature, the
   * assignments below and the constructor call in bind together, keeping all three in the same
   * order.
   */
  private ActivityUnpointlockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView compantIndustry, @NonNull TextView etSearchHint,
      @NonNull FlowLayout flMain, @NonNull FlowLayout flMainNegative,
      @NonNull HorizontalScrollView hlMain, @NonNull HorizontalScrollView hlSv,
      @NonNull ImageView ivBack, @NonNull TextView ivHead, @NonNull ImageView ivNext,
      @NonNull ImageView ivWhy, @NonNull ImageView ivWhy2, @NonNull ImageView ivXiaoWei,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull RelativeLayout llLength,
      @NonNull RelativeLayout llLength2, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTagNegative, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llXiaoWei, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbPoint, @NonNull ProgressBar pbTag,
      @NonNull ProgressBar pbTagNegative, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlNegative, @NonNull RelativeLayout rlNegative2,
      @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlPositive,
      @NonNull RelativeLayout rlPositive2, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvNegative,
      @NonNull RecyclerView rvNews, @NonNull RecyclerView rvPositive,
      @NonNull RecyclerView rvRisk, @NonNull RecyclerView rvTags,
      @NonNull RecyclerView rvTagsContent, @NonNull ScrollView svMain, @NonNull TextView tv1,
      @NonNull TextView tvAddress, @NonNull TextView tvAll, @NonNull TextView tvDesc,
      @NonNull TextView tvFaRen, @NonNull TextView tvMax, @NonNull TextView tvMaxNegative,
      @NonNull TextView tvMin, @NonNull TextView tvMinNegative, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvNegativeRemark,
      @NonNull TextView tvNoNegative, @NonNull TextView tvNoNews, @NonNull TextView tvNoPositive,
      @NonNull TextView tvOut, @NonNull TextView tvPdf, @NonNull TextView tvPercent,
      @NonNull TextView tvPhone, @NonNull TextView tvPoint, @NonNull TextView tvPointXiaoWei,
      @NonNull TextView tvPositiveRemark, @NonNull TextView tvRange, @NonNull TextView tvSearch,
      @NonNull TextView tvStatus, @NonNull TextView tvTagMy, @NonNull TextView tvTagMyNegative,
      @NonNull TextView tvTime, @NonNull TextView tvUsedName, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    // Plain field-by-field copies. No checks are done here, because bind has already rejected any
    // null lookup before this constructor can run.
    this.rootView = rootView;
    this.compantIndustry = compantIndustry;
    this.etSearchHint = etSearchHint;
    this.flMain = flMain;
    this.flMainNegative = flMainNegative;
    this.hlMain = hlMain;
    this.hlSv = hlSv;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivNext = ivNext;
    this.ivWhy = ivWhy;
    this.ivWhy2 = ivWhy2;
    this.ivXiaoWei = ivXiaoWei;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.llLength = llLength;
    this.llLength2 = llLength2;
    this.llName = llName;
    this.llOther = llOther;
    this.llTag = llTag;
    this.llTagNegative = llTagNegative;
    this.llTop = llTop;
    this.llXiaoWei = llXiaoWei;
    this.pbLoading = pbLoading;
    this.pbPoint = pbPoint;
    this.pbTag = pbTag;
    this.pbTagNegative = pbTagNegative;
    this.rlHead = rlHead;
    this.rlNegative = rlNegative;
    this.rlNegative2 = rlNegative2;
    this.rlPoint = rlPoint;
    this.rlPositive = rlPositive;
    this.rlPositive2 = rlPositive2;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.rvNegative = rvNegative;
    this.rvNews = rvNews;
    this.rvPositive = rvPositive;
    this.rvRisk = rvRisk;
    this.rvTags = rvTags;
    this.rvTagsContent = rvTagsContent;
    this.svMain = svMain;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAll = tvAll;
    this.tvDesc = tvDesc;
    this.tvFaRen = tvFaRen;
    this.tvMax = tvMax;
    this.tvMaxNegative = tvMaxNegative;
    this.tvMin = tvMin;
    this.tvMinNegative = tvMinNegative;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvNegativeRemark = tvNegativeRemark;
    this.tvNoNegative = tvNoNegative;
    this.tvNoNews = tvNoNews;
    this.tvNoPositive = tvNoPositive;
    this.tvOut = tvOut;
    this.tvPdf = tvPdf;
    this.tvPercent = tvPercent;
    this.tvPhone = tvPhone;
    this.tvPoint = tvPoint;
    this.tvPointXiaoWei = tvPointXiaoWei;
    this.tvPositiveRemark = tvPositiveRemark;
    this.tvRange = tvRange;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvTagMy = tvTagMy;
    this.tvTagMyNegative = tvTagMyNegative;
    this.tvTime = tvTime;
    this.tvUsedName = tvUsedName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Satisfies the ViewBinding interface with a narrower return type, RelativeLayout. This is
   * allowed because Java permits covariant return types on overrides. The caller would typically
   * pass this view to the screen's content-setting call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a screen that sets the returned root as its content itself. It passes a
   * null parent and false, so the new view tree is not attached anywhere.
   */
  @NonNull
  public static ActivityUnpointlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may only be true when parent is non-null, because parent.addView is then called
   * on it directly. With a null parent and true, the call fails before bind runs.
   */
  @NonNull
  public static ActivityUnpointlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, even when a parent is given. The parent is
    // used only to resolve the root's layout parameters. Attaching is done separately just below,
    // so that inflate's return value is always the layout's own root view and not the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_unpointlock, parent, false);
    // Attaching here, after inflation, adds the root as the last child of parent. With
    // attachToParent false, the caller owns the job of placing the returned root into a view tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are left to bind, so inflated and pre-inflated roots go through the
    // same checks.
    return bind(root);
  }

  /**
   * Finds every required child of rootView by ID. findViewById searches the view itself and all of
   * its descendants and returns the first match. The lookups run in the order the fields are
   * declared, and the first one that returns null stops the process. Once all are found, rootView
   * is cast to RelativeLayout, so a root of any other type fails with a ClassCastException even if
   * every ID is present.
   */
  @NonNull
  public static ActivityUnpointlockBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched for. It is declared outside the labeled block so that,
    // after a break, the code below the block still knows which lookup failed and can name it in
    // the exception.
    int id;
    // Labeled block used as a single exit point for failures. Any null lookup does break
    // missingId, which skips the constructor call and falls through to the error code after the
    // block. Reaching the return statement inside the block means every lookup succeeded.
    missingId: {
      // Each step sets id before calling findViewById, and the order matters. If the view is not
      // found, id still holds that view's ID when control leaves the block. Swapping the two lines
      // would report the previous view's ID instead.
      id = R.id.compantIndustry;
      TextView compantIndustry = rootView.findViewById(id);
      if (compantIndustry == null) {
        break missingId;
      }

      id = R.id.etSearchHint;
      TextView etSearchHint = rootView.findViewById(id);
      if (etSearchHint == null) {
        break missingId;
      }

      id = R.id.flMain;
      FlowLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.flMainNegative;
      FlowLayout flMainNegative = rootView.findViewById(id);
      if (flMainNegative == null) {
        break missingId;
      }

      id = R.id.hlMain;
      HorizontalScrollView hlMain = rootView.findViewById(id);
      if (hlMain == null) {
        break missingId;
      }

      id = R.id.hlSv;
      HorizontalScrollView hlSv = rootView.findViewById(id);
      if (hlSv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The local variable is a TextView, matching the ivHead field type. A view with this ID that
      // is not a TextView would cause a ClassCastException from the generic findViewById, not a
      // missing-ID error.
      id = R.id.ivHead;
      TextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivWhy;
      ImageView ivWhy = rootView.findViewById(id);
      if (ivWhy == null) {
        break missingId;
      }

      id = R.id.ivWhy2;
      ImageView ivWhy2 = rootView.findViewById(id);
      if (ivWhy2 == null) {
        break missingId;
      }

      id = R.id.ivXiaoWei;
      ImageView ivXiaoWei = rootView.findViewById(id);
      if (ivXiaoWei == null) {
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

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      // llLength and llLength2 are RelativeLayouts despite their ll prefix. The type in each
      // lookup must match the view class in the layout for the assignment to succeed.
      id = R.id.llLength;
      RelativeLayout llLength = rootView.findViewById(id);
      if (llLength == null) {
        break missingId;
      }

      id = R.id.llLength2;
      RelativeLayout llLength2 = rootView.findViewById(id);
      if (llLength2 == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llTagNegative;
      LinearLayout llTagNegative = rootView.findViewById(id);
      if (llTagNegative == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llXiaoWei;
      LinearLayout llXiaoWei = rootView.findViewById(id);
      if (llXiaoWei == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbPoint;
      ProgressBar pbPoint = rootView.findViewById(id);
      if (pbPoint == null) {
        break missingId;
      }

      id = R.id.pbTag;
      ProgressBar pbTag = rootView.findViewById(id);
      if (pbTag == null) {
        break missingId;
      }

      id = R.id.pbTagNegative;
      ProgressBar pbTagNegative = rootView.findViewById(id);
      if (pbTagNegative == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rlNegative;
      RelativeLayout rlNegative = rootView.findViewById(id);
      if (rlNegative == null) {
        break missingId;
      }

      id = R.id.rlNegative2;
      RelativeLayout rlNegative2 = rootView.findViewById(id);
      if (rlNegative2 == null) {
        break missingId;
      }

      id = R.id.rlPoint;
      RelativeLayout rlPoint = rootView.findViewById(id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rlPositive;
      RelativeLayout rlPositive = rootView.findViewById(id);
      if (rlPositive == null) {
        break missingId;
      }

      id = R.id.rlPositive2;
      RelativeLayout rlPositive2 = rootView.findViewById(id);
      if (rlPositive2 == null) {
        break missingId;
      }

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

      id = R.id.rvNegative;
      RecyclerView rvNegative = rootView.findViewById(id);
      if (rvNegative == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rvPositive;
      RecyclerView rvPositive = rootView.findViewById(id);
      if (rvPositive == null) {
        break missingId;
      }

      id = R.id.rvRisk;
      RecyclerView rvRisk = rootView.findViewById(id);
      if (rvRisk == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.rvTagsContent;
      RecyclerView rvTagsContent = rootView.findViewById(id);
      if (rvTagsContent == null) {
        break missingId;
      }

      // svMain is the only vertical ScrollView bound here. As with every lookup, it is found by ID
      // anywhere under rootView, not only among its direct children.
      id = R.id.svMain;
      ScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFaRen;
      TextView tvFaRen = rootView.findViewById(id);
      if (tvFaRen == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMaxNegative;
      TextView tvMaxNegative = rootView.findViewById(id);
      if (tvMaxNegative == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMinNegative;
      TextView tvMinNegative = rootView.findViewById(id);
      if (tvMinNegative == null) {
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

      id = R.id.tvName2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvNegativeRemark;
      TextView tvNegativeRemark = rootView.findViewById(id);
      if (tvNegativeRemark == null) {
        break missingId;
      }

      id = R.id.tvNoNegative;
      TextView tvNoNegative = rootView.findViewById(id);
      if (tvNoNegative == null) {
        break missingId;
      }

      id = R.id.tvNoNews;
      TextView tvNoNews = rootView.findViewById(id);
      if (tvNoNews == null) {
        break missingId;
      }

      id = R.id.tvNoPositive;
      TextView tvNoPositive = rootView.findViewById(id);
      if (tvNoPositive == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TextView tvOut = rootView.findViewById(id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tvPdf;
      TextView tvPdf = rootView.findViewById(id);
      if (tvPdf == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointXiaoWei;
      TextView tvPointXiaoWei = rootView.findViewById(id);
      if (tvPointXiaoWei == null) {
        break missingId;
      }

      id = R.id.tvPositiveRemark;
      TextView tvPositiveRemark = rootView.findViewById(id);
      if (tvPositiveRemark == null) {
        break missingId;
      }

      id = R.id.tvRange;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTagMy;
      TextView tvTagMy = rootView.findViewById(id);
      if (tvTagMy == null) {
        break missingId;
      }

      id = R.id.tvTagMyNegative;
      TextView tvTagMyNegative = rootView.findViewById(id);
      if (tvTagMyNegative == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsedName;
      TextView tvUsedName = rootView.findViewById(id);
      if (tvUsedName == null) {
        break missingId;
      }

      // Plain View lookups succeed for a view of any class, so these three can only fail on a
      // missing ID and never on a type mismatch.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Only reached when all lookups returned non-null. The cast is safe only when the root view
      // is itself a RelativeLayout; otherwise a ClassCastException is thrown here, after all the
      // lookups have already run.
      return new ActivityUnpointlockBinding((RelativeLayout) rootView, compantIndustry, etSearchHint,
          flMain, flMainNegative, hlMain, hlSv, ivBack, ivHead, ivNext, ivWhy, ivWhy2, ivXiaoWei,
          ll1, ll2, ll3, ll4, ll5, llLength, llLength2, llName, llOther, llTag, llTagNegative, llTop,
          llXiaoWei, pbLoading, pbPoint, pbTag, pbTagNegative, rlHead, rlNegative, rlNegative2,
          rlPoint, rlPositive, rlPositive2, rlSearch, rlTop, rvNegative, rvNews, rvPositive, rvRisk,
          rvTags, rvTagsContent, svMain, tv1, tvAddress, tvAll, tvDesc, tvFaRen, tvMax,
          tvMaxNegative, tvMin, tvMinNegative, tvMoney, tvName, tvName2, tvNegativeRemark,
          tvNoNegative, tvNoNews, tvNoPositive, tvOut, tvPdf, tvPercent, tvPhone, tvPoint,
          tvPointXiaoWei, tvPositiveRemark, tvRange, tvSearch, tvStatus, tvTagMy, tvTagMyNegative,
          tvTime, tvUsedName, view1, view2, view3);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry. For example, a missing tvPdf would be reported under its id/tvPdf entry
    // rather than as a raw integer. An ID that has no matching resource name would make this call
    // itself throw.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name. Callers
    // that want to recover have to catch that exception type, because no checked exception or null
    // return signals the failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
