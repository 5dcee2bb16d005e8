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
 * The layout's root is the text view itself, so it is also the public cityName field.
 */
public final class HhSfcLayoutCityItemViewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView cityName;

  private HhSfcLayoutCityItemViewBinding(TextView rootView, TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static HhSfcLayoutCityItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only lends layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hh_sfc_layout_city_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhSfcLayoutCityItemViewBinding bind(View rootView) {
    if (rootView.getId() != R.id.city_name) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.city_name)));
    }
    // The casts throw ClassCastException if a root with this id is not a TextView.
    return new HhSfcLayoutCityItemViewBinding((TextView) rootView, (TextView) rootView);
  }
}
