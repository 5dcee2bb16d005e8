package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Parcelable.Creator. createFromParcel and newArray return Object and delegate to typed
 * helpers that build MessageDetail values.
 */
final class MessageDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return readMessageDetail(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return newMessageDetailArray(paramInt);
  }

  public final MessageDetail readMessageDetail(Parcel paramParcel)
  {
    return new MessageDetail(paramParcel);
  }

  public final MessageDetail[] newMessageDetailArray(int paramInt)
  {
    return new MessageDetail[paramInt];
  }
}
