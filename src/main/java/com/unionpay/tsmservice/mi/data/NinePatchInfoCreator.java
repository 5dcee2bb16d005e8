/*
 * Rebuilds NinePatchInfo objects for Android's Parcelable machinery. The untyped createFromParcel
 * and newArray overrides forward to typed helpers, which call NinePatchInfo's Parcel constructor
 * or allocate an all-null array of the requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readNinePatchInfo(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newNinePatchInfoArray(size);
  }

  public final NinePatchInfo readNinePatchInfo(Parcel parcel)
  {
    return new NinePatchInfo(parcel);
  }

  public final NinePatchInfo[] newNinePatchInfoArray(int size)
  {
    return new NinePatchInfo[size];
  }
}
