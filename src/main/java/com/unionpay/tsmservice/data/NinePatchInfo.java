/*
 * A Bundle-only TSM record; TsmData does all of its Parcel reading and writing.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class NinePatchInfo extends TsmData {

    public static final Parcelable.Creator CREATOR = new NinePatchInfoCreator();

    NinePatchInfo(Parcel in) {
        super(in);
    }
}
