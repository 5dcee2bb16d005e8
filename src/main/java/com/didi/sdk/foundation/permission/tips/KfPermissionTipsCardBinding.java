/*
 * Gives the tips card from kf_layout_permission_tips_card typed access to its views. Inflating
 * hands the card root to bind. bind then checks that the content and title text views both exist
 * before it builds the binding, and otherwise fails on the first missing one.
 */
package com.didi.sdk.foundation.permission.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.permission.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class KfPermissionTipsCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final KfTextView contentView;

  public final KfTextView titleView;

  private KfPermissionTipsCardBinding(ConstraintLayout rootView,
      ConstraintLayout layout, KfTextView contentView,
      KfTextView titleView) {
    this.rootView = rootView;
    this.layout = layout;
    this.contentView = contentView;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KfPermissionTipsCardBinding inflate(LayoutInflater inflater) {
    // This uses no parent, so the root is not attached and its XML layout params are ignored.
    return inflate(inflater, null, false);
  }

  public static KfPermissionTipsCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated card even when a parent is given.
    // Attaching happens just after, so bind never searches the parent's wider tree.
    View root = inflater.inflate(R.layout.kf_layout_permission_tips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KfPermissionTipsCardBinding bind(View rootView) {
    int id;
    // A break from this block leaves id set to the view that was not found. The code after the
    // block then reports that single ID.
    missingId: {
      // The cast assumes the layout's root element is a ConstraintLayout, and the same view serves
      // as both rootView and layout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.permissionTipsContentView;
      KfTextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.permissionTipsTitleView;
      KfTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new KfPermissionTipsCardBinding((ConstraintLayout) rootView, layout, contentView,
          titleView);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
