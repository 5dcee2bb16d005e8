/*
 * Rebuilds NinePatchInfo objects for Android's Parcelable mechanism: createFromParcel passes the
 * parcel to NinePatchInfo's Parcel constructor, and newArray returns a NinePatchInfo array of the
 * requested size with every slot null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseNinePatchInfo(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return newNinePatchInfoArray(size);
    }

    public final NinePatchInfo parseNinePatchInfo(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] newNinePatchInfoArray(int i) {
        return new NinePatchInfo[i];
    }
}
