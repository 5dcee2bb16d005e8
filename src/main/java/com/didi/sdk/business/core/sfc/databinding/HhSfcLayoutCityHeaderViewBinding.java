/*
 * The layout's root is its only view, so bind checks the root's own id instead of searching
 * children and uses the root for both fields; inflate builds it and attaches it by hand when
 * asked.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.sfc.R;

/**
 * The layout's root is the text view itself, so it is also the public title field.
 */
public final class HhSfcLayoutCityHeaderViewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView title;

  private HhSfcLayoutCityHeaderViewBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static HhSfcLayoutCityHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only lends layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hh_sfc_layout_city_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhSfcLayoutCityHeaderViewBinding bind(View rootView) {
    if (rootView.getId() != R.id.title) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.title)));
    }
    // The casts throw ClassCastException if a root with this id is not a TextView.
    return new HhSfcLayoutCityHeaderViewBinding((TextView) rootView, (TextView) rootView);
  }
}
