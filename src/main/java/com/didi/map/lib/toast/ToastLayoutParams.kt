package com.didi.map.lib.toast

/**
 * The layout a map toast inflates and where it shows.
 */
class ToastLayoutParams(val layoutId: Int, val gravity: Int, val xOffset: Int, val yOffset: Int)
