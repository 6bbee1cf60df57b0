/*
 * Reads and writes RemoteMessage in the SafeParcel format, where the whole message is a single
 * Bundle stored as field id 2.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class p0_2 implements Parcelable.Creator<RemoteMessage> {

  @Override
  public RemoteMessage createFromParcel(Parcel parcel) {
    Bundle bundle = null;
    // Reads the object header and returns the parcel position where this object ends, which bounds
    // the field loop.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Skipping other field ids lets parcels with extra fields still be read; if field 2 never
      // appears, the bundle stays null and RemoteMessage receives null.
      if (SafeParcelReader.getFieldId(header) != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        bundle = SafeParcelReader.createBundle(parcel, header);
      }
    }
    // Checks that reading stopped exactly at the end offset from the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new RemoteMessage(bundle);
  }

  @Override
  public RemoteMessage[] newArray(int size) {
    return new RemoteMessage[size];
  }

  static void c(RemoteMessage remoteMessage, Parcel parcel, int flags) {
    // finishObjectHeader later fills in the length written here, which validateObjectHeader uses
    // to find the end.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeBundle(parcel, 2, remoteMessage.bundle, false);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
