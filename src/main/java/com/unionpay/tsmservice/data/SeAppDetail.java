/*
 * A TSM record carried as one Bundle and rebuilt from a Parcel through TsmData.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppDetail extends TsmData {

    public static final Parcelable.Creator CREATOR = new SeAppDetailCreator();

    SeAppDetail(Parcel in) {
        super(in);
    }
}
