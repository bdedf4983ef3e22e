/*
 * Gives typed access to the five text views of the item_punish layout, whose root must be a
 * LinearLayout. The inflate overloads build the layout and pass its root to bind. bind finds each
 * child by id in a fixed order and builds the binding only when all five exist; otherwise it
 * throws with the name of the first missing id.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemPunishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDecisionTime;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPenaltyDept;

  @NonNull
  public final TextView tvPunishContent;

  @NonNull
  public final TextView tvPunishType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private ItemPunishBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDecisionTime,
      @NonNull TextView tvNo, @NonNull TextView tvPenaltyDept, @NonNull TextView tvPunishContent,
      @NonNull TextView tvPunishType) {
    this.rootView = rootView;
    this.tvDecisionTime = tvDecisionTime;
    this.tvNo = tvNo;
    this.tvPenaltyDept = tvPenaltyDept;
    this.tvPunishContent = tvPunishContent;
    this.tvPunishType = tvPunishType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here. Adding happens just below
    // and only on request, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_punish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // No field refers to the root itself, so its LinearLayout type is first enforced by the cast
      // when the binding is built, after every lookup has passed.
      id = R.id.tvDecisionTime;
      TextView tvDecisionTime = rootView.findViewById(id);
      if (tvDecisionTime == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPenaltyDept;
      TextView tvPenaltyDept = rootView.findViewById(id);
      if (tvPenaltyDept == null) {
        break missingId;
      }

      id = R.id.tvPunishContent;
      TextView tvPunishContent = rootView.findViewById(id);
      if (tvPunishContent == null) {
        break missingId;
      }

      id = R.id.tvPunishType;
      TextView tvPunishType = rootView.findViewById(id);
      if (tvPunishType == null) {
        break missingId;
      }

      return new ItemPunishBinding((LinearLayout) rootView, tvDecisionTime, tvNo, tvPenaltyDept,
          tvPunishContent, tvPunishType);
    }
    // If tvDecisionTime is found but tvNo is missing, id is left at R.id.tvNo, and that is the
    // name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
