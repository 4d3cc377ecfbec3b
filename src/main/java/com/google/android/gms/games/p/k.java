/*
 * Declares the accessors that both the row-backed m and the field-holding l implement, along with
 * integer constants. l's equality, hashing and text helpers use every accessor declared here
 * except Ccccccc, so scores that differ only there compare equal.
 */
package com.google.android.gms.games.p;

public interface k extends com.google.android.gms.common.data.f_2<k> {
    public static final int Kkkkkkkkkkkkkkkkk = -1;
    public static final int Kkkkkkkkkkkkkkkkkk = -1;
    public static final int Kkkkkkkkkkkkkkkkkkk = -1;
    public static final int Kkkkkkkkkkkkkkkkkkkk = 3;
    public static final int Kkkkkkkkkkkkkkkkkkkkk = 2;
    public static final int Kkkkkkkkkkkkkkkkkkkkkk = 1;
    public static final int Kkkkkkkkkkkkkkkkkkkkkkk = 0;
    public static final int Kkkkkkkkkkkkkkkkkkkkkkkk = 1;
    public static final int Kkkkkkkkkkkkkkkkkkkkkkkkk = 0;

    int Cccccccccc();

    String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

    String Zzzzzz();

    String Ccccccc();

    long d();

    long Zzzzzzz();

    int i();

    long tooSimple();

    String Xxxx();

    String Mmmmmm();

    String Zzzzzzzzzzz();

    boolean Uuuuuuuuuuu();
}
