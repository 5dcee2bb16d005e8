/*
 * A Parcelable TSM record whose content is only the Bundle that TsmData reads and writes.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class VirtualCardInfo extends TsmData {

    public static final Parcelable.Creator CREATOR = new VirtualCardInfoCreator();

    VirtualCardInfo(Parcel in) {
        super(in);
    }
}
