/*
 * View binding for the order card: inflate creates the card layout and passes it to bind, which
 * looks up the head icon, the title and the order list in that order and keeps the root as clRoot.
 * The first view not found stops the search, and its resource name goes into a
 * NullPointerException.
 */
package com.didi.sdk.business.core.statedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;

/**
 * Binds hh_state_detection_item_common_cyborg_order_card_layout; the root is also the clRoot field.
 */
public final class HhStateDetectionItemCommonCyborgOrderCardLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clRoot;

  public final ImageView ivHeadIcon;

  public final TextView tvTitle;

  public final RecyclerView rvOrders;

  private HhStateDetectionItemCommonCyborgOrderCardLayoutBinding(ConstraintLayout rootView, ConstraintLayout clRoot, ImageView ivHeadIcon, TextView tvTitle, RecyclerView rvOrders) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHeadIcon = ivHeadIcon;
    this.tvTitle = tvTitle;
    this.rvOrders = rvOrders;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HhStateDetectionItemCommonCyborgOrderCardLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, the card root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  public static HhStateDetectionItemCommonCyborgOrderCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply; addView follows only when
    // attaching, and then parent must not be null.
    View root = inflater.inflate(R.layout.hh_state_detection_item_common_cyborg_order_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhStateDetectionItemCommonCyborgOrderCardLayoutBinding bind(View rootView) {
    int id;
    // The exception names the first missing view.
    missingId: {
      // clRoot is the root itself, not looked up by id, so it can never be the missing view; a
      // root of another type throws ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivHeadIcon;
      ImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rvOrders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      return new HhStateDetectionItemCommonCyborgOrderCardLayoutBinding((ConstraintLayout) rootView, clRoot, ivHeadIcon, tvTitle, rvOrders);
    }
    // id holds the id of the lookup that failed, e.g. R.id.tvTitle when the icon was found but the
    // title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
