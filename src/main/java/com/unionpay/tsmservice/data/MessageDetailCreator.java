/*
 * Rebuilds MessageDetail objects for Android's Parcelable mechanism: createFromParcel passes the
 * parcel to MessageDetail's Parcel constructor, and newArray returns a MessageDetail array of the
 * requested size with every slot null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseMessageDetail(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return newMessageDetailArray(size);
    }

    public final MessageDetail parseMessageDetail(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] newMessageDetailArray(int i) {
        return new MessageDetail[i];
    }
}
