/*
 * Holds a fixed copy of a k: the constructor reads all twelve accessors of the given score once
 * into final fields, and each accessor then returns its field. The three static helpers define
 * equality, hashing and text form for any k. Both l and the row-backed m delegate to them, so a
 * snapshot and the row it was built from go through identical comparisons. Uuuu returns the
 * instance itself, since a snapshot needs no further copying.
 */
package com.google.android.gms.games.p;

import com.google.android.gms.games.internal.p.x;

public final class l implements k {
    private final int b;
    private final String g;
    private final String e;
    private final boolean c;
    private final String h_3;
    private final long f;
    private final long d;
    private final int a;
    private final long i;
    private final String j;
    private final String m;
    private final String k;

    /**
     * Reads the source exactly once per accessor, so later changes to the source are not
     * reflected. Field names do not follow accessor names: for example, Zzzzzzz() goes to d and
     * d() goes to f, so check this mapping before adding a field.
     */
    public l(k score) {
        this.a = score.i();
        this.b = score.Cccccccccc();
        this.c = score.Uuuuuuuuuuu();
        this.d = score.Zzzzzzz();
        this.e = score.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        this.f = score.d();
        this.g = score.Zzzzzz();
        this.h_3 = score.Ccccccc();
        this.i = score.tooSimple();
        this.j = score.Xxxx();
        this.k = score.Zzzzzzzzzzz();
        this.m = score.Mmmmmm();
    }

    static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(k entity, Object other) {
        // instanceof also rejects null, so equals(null) is false before any accessor is read; any
        // k, including an m row view, can be equal to an l.
        if (!(other instanceof k)) {
            return false;
        }
        if (entity == other) {
            return true;
        }
        k otherScore = (k) other;
        // Compares eleven values pairwise through b_2's helper, with the other score's value
        // first. Ccccccc is not among them, so two scores that differ only in that value are
        // equal. Primitives are boxed so the same helper takes every pair, and the && chain stops
        // at the first mismatch.
        return com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Integer.valueOf(otherScore.i()), Integer.valueOf(entity.i())) && com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Integer.valueOf(otherScore.Cccccccccc()), Integer.valueOf(entity.Cccccccccc())) && com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Boolean.valueOf(otherScore.Uuuuuuuuuuu()), Boolean.valueOf(entity.Uuuuuuuuuuu())) && com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Long.valueOf(otherScore.Zzzzzzz()), Long.valueOf(entity.Zzzzzzz())) && com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(otherScore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), entity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()) && com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Long.valueOf(otherScore.d()), Long.valueOf(entity.d())) && com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(otherScore.Zzzzzz(), entity.Zzzzzz()) && com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Long.valueOf(otherScore.tooSimple()), Long.valueOf(entity.tooSimple())) && com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(otherScore.Xxxx(), entity.Xxxx()) && com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(otherScore.Mmmmmm(), entity.Mmmmmm()) && com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(otherScore.Zzzzzzzzzzz(), entity.Zzzzzzzzzzz());
    }

    static int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(k entity) {
        // These eleven values match the equals list exactly and in the same order, so the two
        // lists must be edited together or equal scores may stop hashing alike.
        Object[] values = new Object[11];
        values[0] = Integer.valueOf(entity.i());
        values[1] = Integer.valueOf(entity.Cccccccccc());
        values[2] = Boolean.valueOf(entity.Uuuuuuuuuuu());
        values[3] = Long.valueOf(entity.Zzzzzzz());
        values[4] = entity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        values[5] = Long.valueOf(entity.d());
        values[6] = entity.Zzzzzz();
        values[7] = Long.valueOf(entity.tooSimple());
        values[8] = entity.Xxxx();
        values[9] = entity.Mmmmmm();
        values[10] = entity.Zzzzzzzzzzz();
        return com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(values);
    }

    static String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(k entity) {
        // TimeSpan and Collection are rendered from i() and Cccccccccc() through x's and h's
        // helpers. When Uuuuuuuuuuu() is false, the raw score, display score, rank and display
        // rank print as none instead of whatever the accessors hold. NumScores and the three page
        // tokens always print as stored, and Ccccccc is never printed.
        return com.google.android.gms.common.internal.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(entity).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("TimeSpan", x.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(entity.i())).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("Collection", com.google.android.gms.games.internal.p.h.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(entity.Cccccccccc())).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("RawPlayerScore", entity.Uuuuuuuuuuu() ? Long.valueOf(entity.Zzzzzzz()) : "none").Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("DisplayPlayerScore", entity.Uuuuuuuuuuu() ? entity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() : "none").Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("PlayerRank", entity.Uuuuuuuuuuu() ? Long.valueOf(entity.d()) : "none").Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("DisplayPlayerRank", entity.Uuuuuuuuuuu() ? entity.Zzzzzz() : "none").Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("NumScores", Long.valueOf(entity.tooSimple())).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("TopPageNextToken", entity.Xxxx()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("WindowPageNextToken", entity.Mmmmmm()).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("WindowPagePrevToken", entity.Zzzzzzzzzzz()).toString();
    }

    @Override // com.google.android.gms.games.p.k
    public int Cccccccccc() {
        return this.b;
    }

    @Override // com.google.android.gms.games.p.k
    public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this.e;
    }

    @Override // com.google.android.gms.games.p.k
    public String Zzzzzz() {
        return this.g;
    }

    @Override // com.google.android.gms.games.p.k
    public String Ccccccc() {
        return this.h_3;
    }

    @Override // com.google.android.gms.games.p.k
    public long d() {
        return this.f;
    }

    @Override // com.google.android.gms.games.p.k
    public long Zzzzzzz() {
        return this.d;
    }

    @Override // com.google.android.gms.games.p.k
    public int i() {
        return this.a;
    }

    @Override // com.google.android.gms.games.p.k
    public long tooSimple() {
        return this.i;
    }

    @Override // com.google.android.gms.games.p.k
    public String Xxxx() {
        return this.j;
    }

    @Override // com.google.android.gms.games.p.k
    public String Mmmmmm() {
        return this.m;
    }

    @Override // com.google.android.gms.games.p.k
    public String Zzzzzzzzzzz() {
        return this.k;
    }

    @Override // com.google.android.gms.games.p.k
    public boolean Uuuuuuuuuuu() {
        return this.c;
    }

    public int hashCode() {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

    public String toString() {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

    public boolean equals(Object obj) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, obj);
    }

    /**
     * Returns this rather than a copy, because every field is final and fixed at construction;
     * Uuuu forwards here.
     */
    public k Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return this;
    }

    @Override // com.google.android.gms.common.data.f_2
    public boolean Uuuuu() {
        return true;
    }

    @Override // com.google.android.gms.common.data.f_2
    public Object Uuuu() {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
