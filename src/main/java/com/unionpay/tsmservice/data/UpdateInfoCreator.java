/*
 * Rebuilds UpdateInfo objects from a Parcel: createFromParcel passes the parcel to UpdateInfo's
 * Parcel constructor, and newArray returns an UpdateInfo array of the requested size with every
 * slot null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseUpdateInfo(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return newUpdateInfoArray(size);
    }

    public final UpdateInfo parseUpdateInfo(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] newUpdateInfoArray(int i) {
        return new UpdateInfo[i];
    }
}
