/*
 * Writes and reads zzo objects in the safeparcel layout. The static writer opens a header block,
 * writes the name as field 2 and the n0() list as field 3, then closes the block with the value
 * the opening call returned. The reader walks field headers up to the end offset, keeps fields 2
 * and 3, and skips unknown ids so that extra fields do not break decoding. The Parcelable.Creator
 * methods delegate to the typed versions.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;

import java.util.ArrayList;

public class l1 implements Parcelable.Creator {
    static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(zzo node, Parcel out, int flags) {
        int header = com.google.android.gms.common.internal.safeparcel.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(out);
        com.google.android.gms.common.internal.safeparcel.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(out, 2, node.getName(), false);
        com.google.android.gms.common.internal.safeparcel.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(out, 3, node.n0(), false);
        com.google.android.gms.common.internal.safeparcel.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(out, header);
    }

    public zzo Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Parcel in) {
        // The loop and the check below use i as the end offset of this object in the parcel.
        int i = zzb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(in);
        String str = null;
        ArrayList arrayList = null;
        while (in.dataPosition() < i) {
            int header = zzb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(in);
            // Field id 2 holds the name, 3 the typed list; anything else is skipped.
            switch (zzb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(header)) {
                case 2:
                    str = zzb.Wwwwwwwwwww(in, header);
                    break;
                case 3:
                    arrayList = zzb.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(in, header, zzcc.CREATOR);
                    break;
                default:
                    zzb.Wwwwwwwwwwwwwwwwwwwwwwwwww(in, header);
                    break;
            }
        }
        // Reading past the end is an error: with end 120 and the position at 124 after the last
        // field, this throws with the message "Overread allowed size end=120".
        if (in.dataPosition() != i) {
            throw new zzb.zza(new StringBuilder(37).append("Overread allowed size end=").append(i).toString(), in);
        }
        // A field that never appears stays null, so a parcel without field 3 gives a zzo with a
        // null list.
        return new zzo(str, arrayList);
    }

    public zzo[] Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int size) {
        return new zzo[size];
    }

    @Override
    public Object createFromParcel(Parcel _in) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(_in);
    }

    @Override
    public Object[] newArray(int size) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(size);
    }
}
