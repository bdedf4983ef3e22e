/*
 * Wraps an inflated popup_chat_layout view whose root is a LinearLayout and exposes it through
 * getRoot; both inflate overloads funnel into bind, which does the null check and the cast.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class PopupChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupChatLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching (when requested) is done separately by addView on
    // the parent.
    View root = inflater.inflate(R.layout.popup_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayout; any other view type fails here with
    // ClassCastException.
    return new PopupChatLayoutBinding((LinearLayout) rootView);
  }
}
