/*
 * View binding for the head icon row: inflate creates the layout and hands it to bind, which finds
 * the icon view and wraps the root. A missing view stops binding with a NullPointerException that
 * names its resource.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;

/**
 * Binds hh_state_detection_item_commom_head_icon: the head icon.
 */
public final class HhStateDetectionItemCommomHeadIconBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivHeadIcon;

  private HhStateDetectionItemCommomHeadIconBinding(FrameLayout rootView, ImageView ivHeadIcon) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static HhStateDetectionItemCommomHeadIconBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  public static HhStateDetectionItemCommomHeadIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.hh_state_detection_item_commom_head_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhStateDetectionItemCommomHeadIconBinding bind(View rootView) {
    int id;
    // The exception names the first missing view.
    missingId: {

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      return new HhStateDetectionItemCommomHeadIconBinding((FrameLayout) rootView, ivHeadIcon);
    }
    // id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
