/*
 * Base for TSM records whose whole content is one Bundle: the Parcel constructor reads it and
 * writeToParcel writes it back.
 */
package com.unionpay.tsmservice.data;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A record the TSM service hands over: its values by key (the keys of TsmServiceConstants),
 * carried through a Parcel as one Bundle.
 */
public abstract class TsmData implements Parcelable {

    private final Bundle values;

    protected TsmData(Parcel in) {
        // The runtime subclass's class loader lets the Bundle rebuild values of that subclass's
        // classes.
        values = in.readBundle(getClass().getClassLoader());
    }

    public Bundle getValues() {
        return values;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(values);
    }
}
