package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel paramParcel)
  {
    return readTransactionDetail(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt)
  {
    return newTransactionDetailArray(paramInt);
  }

  public final TransactionDetail readTransactionDetail(Parcel paramParcel)
  {
    return new TransactionDetail(paramParcel);
  }

  /**
   * Returns a TransactionDetail[] of the given length with every slot null. An Object[] would fail
   * a cast to TransactionDetail[].
   */
  public final TransactionDetail[] newTransactionDetailArray(int paramInt)
  {
    return new TransactionDetail[paramInt];
  }
}
