/*
 * Rebuilds VirtualCardInfo objects for Android's Parcelable mechanism: createFromParcel passes the
 * parcel to VirtualCardInfo's Parcel constructor, and newArray returns a VirtualCardInfo array of
 * the requested size with every slot null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseVirtualCardInfo(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return newVirtualCardInfoArray(size);
    }

    public final VirtualCardInfo parseVirtualCardInfo(Parcel parcel) {
        return new VirtualCardInfo(parcel);
    }

    public final VirtualCardInfo[] newVirtualCardInfoArray(int i) {
        return new VirtualCardInfo[i];
    }
}
