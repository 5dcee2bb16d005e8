package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return readNinePatchInfo(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return newNinePatchInfoArray(paramInt);
  }

  public final NinePatchInfo readNinePatchInfo(Parcel paramParcel)
  {
    return new NinePatchInfo(paramParcel);
  }

  /**
   * Slots start null. The element type must be NinePatchInfo so that a cast of newArray's result
   * to NinePatchInfo[] succeeds.
   */
  public final NinePatchInfo[] newNinePatchInfoArray(int paramInt)
  {
    return new NinePatchInfo[paramInt];
  }
}
