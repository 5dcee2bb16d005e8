/*
 * A TSM record with no fields of its own; TsmData reads and writes its Bundle.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AppStatus extends TsmData {

    public static final Parcelable.Creator CREATOR = new AppStatusCreator();

    AppStatus(Parcel in) {
        super(in);
    }
}
