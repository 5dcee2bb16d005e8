/*
 * Rebuilds SeAppDetail objects from a Parcel: createFromParcel passes the parcel to SeAppDetail's
 * Parcel constructor, and newArray returns a SeAppDetail array of the requested size with every
 * slot null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseSeAppDetail(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return newSeAppDetailArray(size);
    }

    public final SeAppDetail parseSeAppDetail(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] newSeAppDetailArray(int i) {
        return new SeAppDetail[i];
    }
}
