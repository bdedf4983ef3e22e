/*
 * Wraps the activity_guide layout, whose root is a RelativeLayout, in an object with final fields
 * for the root and its children. The inflate overloads inflate the layout and call bind; bind can
 * also take an existing root. Unlike the other lookups, the activityGuide field is the root view
 * itself, cast and not searched for. Only the other three children are checked, and bind throws at
 * the first one that is missing.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melrevo.qykc.R;

/**
 * Holds the root, a second reference to that same root in activityGuide, and three child views.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityGuide;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final ViewPager vpGuide;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGuide, @NonNull LinearLayout llContainer,
      @NonNull Button startBtn, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.activityGuide = activityGuide;
    this.llContainer = llContainer;
    this.startBtn = startBtn;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the result is this layout's root, then adds it to parent by hand
    // when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root is used as activityGuide without any lookup. This cast runs before any child is
      // checked, so a root that is not a RelativeLayout throws ClassCastException first.
      RelativeLayout activityGuide = (RelativeLayout) rootView;

      // From here the ids are underscored names, and a miss breaks out with id set to that view.
      // For example, if start_btn is absent, ll_container is found, and vp_guide is never
      // searched.
      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.start_btn;
      Button startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager vpGuide = rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, activityGuide, llContainer,
          startBtn, vpGuide);
    }
    // Reports the missing child by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
