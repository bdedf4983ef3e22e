/*
 * Binds the item_newpoint layout: a RelativeLayout root holding an ImageView, iv1, and two
 * TextViews, tvName and tvScore, all required. inflate produces the view, and bind resolves the
 * children in that order, throwing with the resource name of the first id it cannot find.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class ItemNewpointBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView iv1;

  public final TextView tvName;

  public final TextView tvScore;

  private ItemNewpointBinding(RelativeLayout rootView, ImageView iv1, TextView tvName,
      TextView tvScore) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemNewpointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root must be non-null when attachToRoot is true, since the view is added with root.addView
   * after inflation.
   */
  public static ItemNewpointBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_newpoint, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * For example, if iv1 and tvName are found but tvScore is not, missingId is R.id.tvScore at the
   * throw, so the message names tvScore.
   */
  public static ItemNewpointBinding bind(View view) {
    // Holds the id of the view looked up last, for the error message.
    int missingId = R.id.iv1;
    ImageView iv1 = view.findViewById(R.id.iv1);
    if (iv1 != null) {
      missingId = R.id.tvName;
      TextView tvName = view.findViewById(R.id.tvName);
      if (tvName != null) {
        missingId = R.id.tvScore;
        TextView tvScore = view.findViewById(R.id.tvScore);
        if (tvScore != null) {
          // The root is cast only once all three children exist; a root of another type throws
          // ClassCastException here.
          return new ItemNewpointBinding((RelativeLayout) view, iv1, tvName, tvScore);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
