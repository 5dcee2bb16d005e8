/*
 * Rebuilds AppDetail objects from a Parcel: createFromParcel passes the parcel to AppDetail's
 * Parcel constructor, and newArray returns an AppDetail array of the given size with every slot
 * null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppDetailCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseAppDetail(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return newAppDetailArray(size);
    }

    public final AppDetail parseAppDetail(Parcel parcel) {
        return new AppDetail(parcel);
    }

    public final AppDetail[] newAppDetailArray(int i) {
        return new AppDetail[i];
    }
}
