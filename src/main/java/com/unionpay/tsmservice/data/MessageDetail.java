/*
 * A Parcelable TSM record; the Parcel constructor hands the Bundle reading to TsmData.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetail extends TsmData {

    public static final Parcelable.Creator CREATOR = new MessageDetailCreator();

    MessageDetail(Parcel in) {
        super(in);
    }
}
