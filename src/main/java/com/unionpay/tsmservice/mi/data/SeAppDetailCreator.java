/*
 * Rebuilds SeAppDetail objects for Android's Parcelable machinery. The untyped overrides forward
 * to typed helpers, which call SeAppDetail's Parcel constructor or allocate an all-null array of
 * the requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readSeAppDetail(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newSeAppDetailArray(size);
  }

  public final SeAppDetail readSeAppDetail(Parcel parcel)
  {
    return new SeAppDetail(parcel);
  }

  public final SeAppDetail[] newSeAppDetailArray(int size)
  {
    return new SeAppDetail[size];
  }
}
