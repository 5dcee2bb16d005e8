/*
 * Rebuilds AppStatus objects from a Parcel: createFromParcel passes the parcel to AppStatus's
 * Parcel constructor, and newArray returns an AppStatus array of the requested size with every
 * slot null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AppStatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseAppStatus(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return newAppStatusArray(size);
    }

    public final AppStatus parseAppStatus(Parcel parcel) {
        return new AppStatus(parcel);
    }

    public final AppStatus[] newAppStatusArray(int i) {
        return new AppStatus[i];
    }
}
