/*
 * Rebuilds TransactionDetail objects for Android's Parcelable machinery. The untyped
 * createFromParcel and newArray overrides forward to typed helpers, which call TransactionDetail's
 * Parcel constructor or allocate an all-null TransactionDetail array of the requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    return readTransactionDetail(parcel);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return newTransactionDetailArray(size);
  }

  public final TransactionDetail readTransactionDetail(Parcel parcel)
  {
    return new TransactionDetail(parcel);
  }

  public final TransactionDetail[] newTransactionDetailArray(int size)
  {
    return new TransactionDetail[size];
  }
}
