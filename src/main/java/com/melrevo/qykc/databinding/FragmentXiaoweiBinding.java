/*
 * Gives typed access to five views of the fragment_xiaowei layout, whose root is a ScrollView. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and delegate to bind.
 * bind looks up each required id under the root and throws a NullPointerException naming the first
 * id it cannot find; otherwise it builds the binding.
 */
package com.melrevo.qykc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrevo.qykc.R;

public final class FragmentXiaoweiBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a TextView, so through this field callers get only TextView methods.
   */
  @NonNull
  public final TextView etSearchHint;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEg;

  @NonNull
  public final TextView tvKeFu;

  /**
   * Private, so bind is its only caller, and bind first confirms that each of the five views is
   * non-null.
   */
  private FragmentXiaoweiBinding(@NonNull ScrollView rootView, @NonNull TextView etSearchHint,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlTop, @NonNull TextView tvEg,
      @NonNull TextView tvKeFu) {
    this.rootView = rootView;
    this.etSearchHint = etSearchHint;
    this.rlSearch = rlSearch;
    this.rlTop = rlTop;
    this.tvEg = tvEg;
    this.tvKeFu = tvKeFu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXiaoweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiaoweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only supplies layout parameters; attaching happens next
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_xiaowei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiaoweiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Lookups follow declaration order, so with several missing views the error names the first.
      // For example, with rlTop and tvKeFu both absent, it names rlTop.
      id = R.id.etSearchHint;
      TextView etSearchHint = rootView.findViewById(id);
      if (etSearchHint == null) {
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

      id = R.id.tvEg;
      TextView tvEg = rootView.findViewById(id);
      if (tvEg == null) {
        break missingId;
      }

      id = R.id.tvKeFu;
      TextView tvKeFu = rootView.findViewById(id);
      if (tvKeFu == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the layout's top element is another
      // type.
      return new FragmentXiaoweiBinding((ScrollView) rootView, etSearchHint, rlSearch, rlTop, tvEg,
          tvKeFu);
    }
    // id still holds the value assigned just before the failed lookup, which is how the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
