package com.didichuxing.tracklib.util;

/**
 * Helper methods for scaling numeric values to integers
 */
public class Rounding {

    public static int scaleToInt(float val, int decimals) {
        // The cast truncates toward zero. For example, 1.239 with 2 decimals gives 123, not 124.
        return (int) (val * Math.pow(10, decimals));
    }

    public static int scaleToInt(double val, int decimals) {
        return (int) (val * Math.pow(10, decimals));
    }
}
