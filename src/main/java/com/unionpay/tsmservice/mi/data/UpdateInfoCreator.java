package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Parcelable.Creator. Each UpdateInfo is built by its Parcel constructor, which is handed the
 * parcel as received.
 */
final class UpdateInfoCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readUpdateInfo(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newUpdateInfoArray(size);
  }

  public final UpdateInfo readUpdateInfo(Parcel parcel)
  {
    return new UpdateInfo(parcel);
  }

  public final UpdateInfo[] newUpdateInfoArray(int size)
  {
    return new UpdateInfo[size];
  }
}
