package com.facebook.react.touch

import android.graphics.Rect

/** Used to determine hit rect for view. */
public interface ReactHitSlopView {
  /**
   * Nullable, so callers must handle implementations that report no rect.
   */
  public val hitSlopRect: Rect?
}
