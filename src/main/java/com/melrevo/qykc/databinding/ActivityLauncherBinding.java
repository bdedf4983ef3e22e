/*
 * Binds the activity_launcher layout to four child references and its LinearLayout root. inflate
 * turns the layout into a tree and passes its root to bind, which looks up each child by id and
 * fails fast on the first one missing. The object holds no other state.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  /**
   * A RelativeLayout despite the ll prefix, so LinearLayout-specific calls do not apply to it.
   */
  @NonNull
  public final RelativeLayout ll1;

  /**
   * Found under the id ll_advert; it is a FrameLayout.
   */
  @NonNull
  public final FrameLayout llAdvert;

  @NonNull
  public final TextView tvNet;

  private ActivityLauncherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSplash,
      @NonNull RelativeLayout ll1, @NonNull FrameLayout llAdvert, @NonNull TextView tvNet) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.ll1 = ll1;
    this.llAdvert = llAdvert;
    this.tvNet = tvNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, and id records the current one so a failure reports the right
      // name.
      id = R.id.ivSplash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ll1;
      RelativeLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_advert;
      FrameLayout llAdvert = rootView.findViewById(id);
      if (llAdvert == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = rootView.findViewById(id);
      if (tvNet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all four children have been found.
      return new ActivityLauncherBinding((LinearLayout) rootView, ivSplash, ll1, llAdvert, tvNet);
    }
    // Reports the first missing id by resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
