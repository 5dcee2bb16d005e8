/*
 * Rebuilds Amount objects from a Parcel: createFromParcel hands the parcel to Amount's Parcel
 * constructor, and newArray returns an Amount array of the given size with every slot null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        return parseAmount(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return newAmountArray(size);
    }

    public final Amount parseAmount(Parcel parcel) {
        return new Amount(parcel);
    }

    public final Amount[] newAmountArray(int i) {
        return new Amount[i];
    }
}
