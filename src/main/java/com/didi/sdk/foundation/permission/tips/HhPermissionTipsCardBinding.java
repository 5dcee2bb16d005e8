/*
 * Wraps the permission tips card layout in typed view fields. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up the content and title text views by ID and
 * stops with an exception naming the first one it cannot find.
 */
package com.didi.sdk.foundation.permission.tips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.foundation.permission.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class HhPermissionTipsCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final KfTextView contentView;

  public final KfTextView titleView;

  private HhPermissionTipsCardBinding(ConstraintLayout rootView,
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

  public static HhPermissionTipsCardBinding inflate(LayoutInflater inflater) {
    // With a null parent the layout's XML layout params are not applied. Because attachToParent is
    // false here, parent is never used.
    return inflate(inflater, null, false);
  }

  public static HhPermissionTipsCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the card's own root rather than
    // parent. The root is added by hand below, so bind always receives the card.
    View root = inflater.inflate(R.layout.hh_layout_permission_tips_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HhPermissionTipsCardBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was
    // missing, so one error path reports either view.
    missingId: {
      // The root itself becomes the layout field, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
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

      return new HhPermissionTipsCardBinding((ConstraintLayout) rootView, layout, contentView,
          titleView);
    }
    // The numeric ID is turned into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
