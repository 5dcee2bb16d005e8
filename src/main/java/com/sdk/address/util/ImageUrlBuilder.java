/*
 * Builds an image URL that asks for a fixed-size resize of the original image.
 */
package com.sdk.address.util;

import com.didi.sdk.util.TextUtil;

public class ImageUrlBuilder {
    /**
     * 根据给定的宽高 构造新的图片URL
     */
    public static String resizeImageUrl(String oldUrl, int width, int height) {
        if (TextUtil.isEmpty(oldUrl)) {
            return "";
        }

        // The query is appended as is, so a width and height of 360 each yield
        // "...,m_fixed,w_360,h_360".
        return new StringBuilder(oldUrl).append("?x-s3-process=image/resize,m_fixed,w_").append(width)
                .append(",h_").append(height).toString();
    }
}
