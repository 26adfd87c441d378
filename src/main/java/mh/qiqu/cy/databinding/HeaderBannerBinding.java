/*
 * View binding for the header_banner layout: a RelativeLayout root holding one Banner. inflate
 * inflates the layout without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind looks up the banner by id and wraps both views, or throws a
 * NullPointerException that names the missing id.
 */
package mh.qiqu.cy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import mh.qiqu.cy.R;

public final class HeaderBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner headerBanner;

  private HeaderBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner headerBanner) {
    this.rootView = rootView;
    this.headerBanner = headerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBannerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a found banner returns from inside it, and a missing one breaks out with id
    // still set for the error message.
    missingId: {
      id = R.id.headerBanner;
      Banner headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new HeaderBannerBinding((RelativeLayout) rootView, headerBanner);
    }
    // Turns the numeric id into its resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
