/*
 * The same Bundle-only record shape as in the data package, kept in the mi package; TsmData does
 * all Parcel reading and writing.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.TsmData;

public class MessageDetail extends TsmData {

    public static final Parcelable.Creator CREATOR = new MessageDetailCreator();

    MessageDetail(Parcel in) {
        super(in);
    }
}
