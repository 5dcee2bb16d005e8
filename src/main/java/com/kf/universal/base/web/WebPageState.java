/*
 * Plain mutable holder of one web page's url, title, host activity or fragment, load mode and
 * flags, with public unsynchronized fields; showTitle and showCloseButton start true.
 */
package com.kf.universal.base.web;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class WebPageState {
  /**
   * Mode codes run 0 to 4; the mode field starts at 0, equal to MODE_NONE.
   */
  public static final int MODE_NONE = 0;
  public static final int MODE_WEB = 1;
  public static final int MODE_NATIVE = 2;
  public static final int MODE_HYBRID = 3;
  public static final int MODE_OTHER = 4;

  // url地址
  public String url;
  // 标题
  public String title;
  // 状态
  public int state;
  public String referer;
  // 是否需要title
  public boolean showTitle = true;

  public boolean showCloseButton = true;
  // activity对象
  public Activity activity;
  // fragment对象
  public Fragment fragment;
  // 加载模式
  public int mode;
  // 是否已加载
  public boolean loaded;

  public String payType;
  public String sourceFrom;
}
