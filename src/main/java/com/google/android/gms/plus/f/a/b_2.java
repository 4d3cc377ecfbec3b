/*
 * Exposes each row of a DataHolder as an a_2, choosing at construction between decoding rows as
 * parcelled zzazf objects and wrapping each row in a ui view.
 */
package com.google.android.gms.plus.f.a;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.k;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.internal.ui;
import com.google.android.gms.internal.zzazf;

public final class b_2 extends com.google.android.gms.common.data.a_2<a_2> {
    // Set only when the holder's metadata marks its rows as parcelled objects.
    private final k<zzazf> b;

    public b_2(DataHolder dataHolder) {
        super(dataHolder);
        // A missing metadata bundle or a missing key counts as false, so b stays null and rows are
        // wrapped.
        if (dataHolder.Uuuuuu() == null || !dataHolder.Uuuuuu().getBoolean("com.google.android.gms.plus.IsSafeParcelable", false)) {
            this.b = null;
        } else {
            this.b = new k<>(dataHolder, zzazf.CREATOR);
        }
    }

    @Override
    public a_2 get(int i) {
        return this.b != null ? (a_2) (SafeParcelable) this.b.get(i) : new ui(this.a, i);
    }
}
