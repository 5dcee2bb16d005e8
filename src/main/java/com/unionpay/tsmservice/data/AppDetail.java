/*
 * A Parcelable TSM record whose whole content is TsmData's Bundle, read in its constructor.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppDetail extends TsmData {

    public static final Parcelable.Creator CREATOR = new AppDetailCreator();

    AppDetail(Parcel in) {
        super(in);
    }
}
