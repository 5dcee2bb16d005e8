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
  public final Object createFromParcel(Parcel paramParcel)
  {
    return readUpdateInfo(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return newUpdateInfoArray(paramInt);
  }

  public final UpdateInfo readUpdateInfo(Parcel paramParcel)
  {
    return new UpdateInfo(paramParcel);
  }

  public final UpdateInfo[] newUpdateInfoArray(int paramInt)
  {
    return new UpdateInfo[paramInt];
  }
}
