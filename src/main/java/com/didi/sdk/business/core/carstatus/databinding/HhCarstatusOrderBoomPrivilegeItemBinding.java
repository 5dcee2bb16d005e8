/*
 * Finds the privilege row's three views in an inflated layout once and keeps them as fields, so
 * callers do not repeat findViewById. inflate builds the view and hands it to bind, which either
 * returns a complete binding or throws; it never returns a partial one.
 */
package com.didi.sdk.business.core.carstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.carstatus.R;
import com.didi.sdk.tools.widgets.tag.TagFlowLayout;

/**
 * Binds hh_carstatus_order_boom_privilege_item: the privilege row's title, content and tags.
 */
public final class HhCarstatusOrderBoomPrivilegeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvContent;

  public final TagFlowLayout tagFlowLayout;

  private HhCarstatusOrderBoomPrivilegeItemBinding(LinearLayout rootView, TextView tvTitle, TextView tvContent, TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HhCarstatusOrderBoomPrivilegeItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static HhCarstatusOrderBoomPrivilegeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true: the parent only supplies layout
    // params, and addView below does the attaching. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.hh_carstatus_order_boom_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhCarstatusOrderBoomPrivilegeItemBinding bind(View rootView) {
    // Assigned before each lookup, so it is always set when the block is left by break.
    int id;
    // The exception names the first missing view.
    missingId: {

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HhCarstatusOrderBoomPrivilegeItemBinding((LinearLayout) rootView, tvTitle, tvContent, tagFlowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
