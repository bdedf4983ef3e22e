/*
 * Binds the fragment_company layout, rooted in a ScrollView, to twelve final view fields: four
 * text views, four images, three RelativeLayouts and a ViewPager. Callers inflate or bind once and
 * then use the fields. bind resolves every id in declaration order and throws on the first one it
 * cannot find, so a successful binding means all twelve fields are non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.melrevo.qykc.R;

public final class FragmentCompanyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a TextView to match its lookup in bind, so a layout view of TextView or any
   * subclass fits.
   */
  @NonNull
  public final TextView etSearchHint;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearch2;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvEg;

  @NonNull
  public final TextView tvKeFu;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * A ViewPager from androidx, not the framework, so the layout must declare that class or a
   * subclass.
   */
  @NonNull
  public final ViewPager vpMain;

  private FragmentCompanyBinding(@NonNull ScrollView rootView, @NonNull TextView etSearchHint,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearch2,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvEg, @NonNull TextView tvKeFu,
      @NonNull TextView tvSearchHint, @NonNull ViewPager vpMain) {
    this.rootView = rootView;
    this.etSearchHint = etSearchHint;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.rlSearch = rlSearch;
    this.rlSearch2 = rlSearch2;
    this.rlTop = rlTop;
    this.tvEg = tvEg;
    this.tvKeFu = tvKeFu;
    this.tvSearchHint = tvSearchHint;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact view that was passed to bind, already narrowed to ScrollView by the cast
    // there.
    return rootView;
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; attaching happens in the next step, and
    // only when asked. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth, and the first match for each id wins.
      id = R.id.etSearchHint;
      TextView etSearchHint = rootView.findViewById(id);
      if (etSearchHint == null) {
        break missingId;
      }

      // The four image lookups each stop the chain on their own. The error names whichever of iv1
      // to iv4 is missing first.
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

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlSearch2;
      RelativeLayout rlSearch2 = rootView.findViewById(id);
      if (rlSearch2 == null) {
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

      id = R.id.tvSearchHint;
      TextView tvSearchHint = rootView.findViewById(id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.vpMain;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a ViewPager throws ClassCastException, not the missing-view exception.
      ViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Runs only once all twelve lookups pass. The root must be a ScrollView, or the cast fails.
      return new FragmentCompanyBinding((ScrollView) rootView, etSearchHint, iv1, iv2, iv3, iv4,
          rlSearch, rlSearch2, rlTop, tvEg, tvKeFu, tvSearchHint, vpMain);
    }
    // getResourceName turns the last attempted id into its full resource name. It can itself throw
    // if that id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
