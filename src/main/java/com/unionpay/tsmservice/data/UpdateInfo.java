/*
 * A TSM record with no fields of its own; TsmData carries its Bundle through Parcels.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateInfo extends TsmData {

    public static final Parcelable.Creator CREATOR = new UpdateInfoCreator();

    UpdateInfo(Parcel in) {
        super(in);
    }
}
