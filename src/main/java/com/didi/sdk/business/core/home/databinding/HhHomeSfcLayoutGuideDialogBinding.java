/*
 * Finds the guide dialog's content layout and close view in an inflated layout and keeps them as
 * fields. inflate builds the view and passes it to bind, which returns a full binding or throws,
 * never a partial one.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.home.R;

/**
 * Binds hh_home_sfc_layout_guide_dialog: the guide's content and its close view.
 */
public final class HhHomeSfcLayoutGuideDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView closeView;

  private HhHomeSfcLayoutGuideDialogBinding(FrameLayout rootView, LinearLayout contentLayout, TextView closeView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeView = closeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HhHomeSfcLayoutGuideDialogBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static HhHomeSfcLayoutGuideDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies layout params; when attachToParent
    // is true, addView below attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhHomeSfcLayoutGuideDialogBinding bind(View rootView) {
    int id;
    // The exception names the first missing view.
    missingId: {

      // Lookups run in field order, so contentLayout is reported before closeView when both are
      // missing.
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.closeView;
      TextView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new HhHomeSfcLayoutGuideDialogBinding((FrameLayout) rootView, contentLayout, closeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
