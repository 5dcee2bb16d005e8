/*
 * Rebuilds MessageDetail objects for Android's Parcelable machinery. The untyped createFromParcel
 * and newArray overrides forward to typed helpers, which call MessageDetail's Parcel constructor
 * or allocate an all-null array of the requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readMessageDetail(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newMessageDetailArray(size);
  }

  public final MessageDetail readMessageDetail(Parcel parcel)
  {
    return new MessageDetail(parcel);
  }

  public final MessageDetail[] newMessageDetailArray(int size)
  {
    return new MessageDetail[size];
  }
}
