/*
 * A TSM record carried as one Bundle; its Parcel constructor leaves all reading to TsmData.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Amount extends TsmData {

    public static final Parcelable.Creator CREATOR = new AmountCreator();

    Amount(Parcel in) {
        super(in);
    }
}
