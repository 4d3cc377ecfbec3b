/*
 * Converts AppIdentifier to and from a Parcel, carrying one String under field id 1; the read
 * switch and the static writer must use the same id.
 */
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;

/**
 * A Creator class for AppIdentifier.
 */
public class d_2 implements Parcelable.Creator<AppIdentifier> {
  @Override
  public AppIdentifier createFromParcel(Parcel source) {
    int parcelSize = zzb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(source);
    // Remains null if the parcel has no id 1 entry; the AppIdentifier is then built with null.
    String appName = null;

    while (source.dataPosition() < parcelSize) {
      int propertyHeader = zzb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(source);
      switch (zzb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(propertyHeader)) {
        case 1:
          appName = zzb.Wwwwwwwwwww(source, propertyHeader);
          break;
        // Any header other than id 1 is handed to a separate call instead of being stored.
        default:
          zzb.Wwwwwwwwwwwwwwwwwwwwwwwwww(source, propertyHeader);
      }
    }

    // A stopping point past or short of the recorded end throws, rather than returning a partly
    // read object.
    if (source.dataPosition() != parcelSize) {
      throw new zzb.zza(
          new StringBuilder(37).append("Overread allowed size end=").append(parcelSize)
              .toString(), source);
    }
    return new AppIdentifier(appName);
  }

  @Override
  public AppIdentifier[] newArray(int size) {
    return new AppIdentifier[size];
  }

  static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AppIdentifier target, Parcel dest, int flags) {
      int parcelSize = com.google.android.gms.common.internal.safeparcel.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dest);
      com.google.android.gms.common.internal.safeparcel.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dest, 1, target.n0(), false);
      com.google.android.gms.common.internal.safeparcel.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(dest, parcelSize);
  }

}
