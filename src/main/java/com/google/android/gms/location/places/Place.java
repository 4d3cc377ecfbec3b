/*
 * Describes a place as a freezable record (id, name, location, viewport, locale, types, price
 * level, rating, website, attributions) together with a large set of int constants declared on the
 * interface. The constants fill two gapless ranges, 0 to 96 and 1001 to 1030, and no value
 * repeats. Within each letter family a longer name carries a smaller value; for example, Cc is
 * 1004 and Ccccc is 1001.
 */
package com.google.android.gms.location.places;

import android.net.Uri;

import com.google.android.gms.common.data.Freezable;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import java.util.Locale;

/**
 * Extending Freezable<Place> makes freeze() yield a Place, so a buffer-backed instance can be
 * turned into a standalone one.
 */
public interface Place extends Freezable<Place> {
    /**
     * Interface fields are implicitly public static final, so the explicit modifiers change
     * nothing. As compile-time constants, these values are inlined into callers, and changing one
     * requires the callers to be recompiled.
     */
    public static final int Cc = 1004;
    public static final int Ccc = 1003;
    public static final int Cccc = 1002;
    public static final int Ccccc = 1001;
    public static final int Cccccc = 96;
    public static final int Ccccccc = 95;
    public static final int Cccccccc = 94;
    public static final int Ccccccccc = 93;
    public static final int Cccccccccc = 92;
    public static final int Ccccccccccc = 91;
    /**
     * IIl and IIll hold 1 and 0, the bottom of the low range.
     */
    public static final int IIl = 1;
    public static final int IIll = 0;
    public static final int Ll = 59;
    public static final int Lll = 58;
    public static final int Llll = 57;
    public static final int Lllll = 56;
    public static final int Llllll = 55;
    public static final int Lllllll = 54;
    public static final int Llllllll = 53;
    public static final int Lllllllll = 52;
    public static final int Llllllllll = 51;
    public static final int Lllllllllll = 50;
    public static final int Llllllllllll = 49;
    public static final int Mm = 1014;
    public static final int Mmm = 1013;
    public static final int Mmmm = 1012;
    public static final int Mmmmm = 1011;
    public static final int Mmmmmm = 1010;
    public static final int Mmmmmmm = 1009;
    public static final int Mmmmmmmm = 1008;
    public static final int Mmmmmmmmm = 1007;
    public static final int Mmmmmmmmmm = 1006;
    public static final int Mmmmmmmmmmm = 1005;
    /**
     * The single-letter constants run in alphabetical order from O at 1019 to Z at 1030. Just
     * below them, l, sometimesNaive, tooSimple and tooYoung fill 1018 down to 1015.
     */
    public static final int O = 1019;
    public static final int O0 = 11;
    public static final int O00 = 10;
    public static final int O000 = 9;
    public static final int O0000 = 8;
    public static final int O00000 = 7;
    public static final int O000000 = 6;
    public static final int O0000000 = 5;
    public static final int O00000000 = 4;
    public static final int O000000000 = 3;
    public static final int O0000000000 = 2;
    public static final int OO0 = 20;
    public static final int OO00 = 19;
    public static final int OO000 = 18;
    public static final int OO0000 = 17;
    public static final int OO00000 = 16;
    public static final int OO000000 = 15;
    public static final int OO0000000 = 14;
    public static final int OO00000000 = 13;
    public static final int OO000000000 = 12;
    public static final int Ooo = 48;
    public static final int Oooo = 47;
    public static final int Ooooo = 46;
    public static final int Oooooo = 45;
    public static final int Ooooooo = 44;
    public static final int Oooooooo = 43;
    public static final int Ooooooooo = 42;
    public static final int Oooooooooo = 41;
    public static final int Ooooooooooo = 40;
    public static final int P = 1020;
    /**
     * Q and R each name both an int constant and a method further down. Fields and methods live in
     * separate namespaces, so Place.Q is the value 1021, while place.Q() is a method call.
     */
    public static final int Q = 1021;
    public static final int QQO = 29;
    public static final int QQOO = 28;
    public static final int QQOOO = 27;
    public static final int QQOOOO = 26;
    public static final int QQOOOOO = 25;
    public static final int QQOOOOOO = 24;
    public static final int QQOOOOOOO = 23;
    public static final int QQOOOOOOOO = 22;
    public static final int QQOOOOOOOOO = 21;
    public static final int R = 1022;
    public static final int S = 1023;
    public static final int Ss = 39;
    public static final int Sss = 38;
    public static final int Ssss = 37;
    public static final int Sssss = 36;
    public static final int Ssssss = 35;
    public static final int Sssssss = 34;
    public static final int Ssssssss = 33;
    public static final int Sssssssss = 32;
    public static final int Ssssssssss = 31;
    public static final int Sssssssssss = 30;
    public static final int T = 1024;
    public static final int U = 1025;
    public static final int Uu = 70;
    public static final int Uuu = 69;
    public static final int Uuuu = 68;
    public static final int Uuuuu = 67;
    public static final int Uuuuuu = 66;
    public static final int Uuuuuuu = 65;
    public static final int Uuuuuuuu = 64;
    public static final int Uuuuuuuuu = 63;
    public static final int Uuuuuuuuuu = 62;
    public static final int Uuuuuuuuuuu = 61;
    public static final int Uuuuuuuuuuuu = 60;
    public static final int V = 1026;
    public static final int W = 1027;
    public static final int X = 1028;
    public static final int Xx = 80;
    public static final int Xxx = 79;
    public static final int Xxxx = 78;
    public static final int Xxxxx = 77;
    public static final int Xxxxxx = 76;
    public static final int Xxxxxxx = 75;
    public static final int Xxxxxxxx = 74;
    public static final int Xxxxxxxxx = 73;
    public static final int Xxxxxxxxxx = 72;
    public static final int Xxxxxxxxxxx = 71;
    public static final int Y = 1029;
    public static final int Z = 1030;
    public static final int Zz = 90;
    public static final int Zzz = 89;
    public static final int Zzzz = 88;
    public static final int Zzzzz = 87;
    public static final int Zzzzzz = 86;
    public static final int Zzzzzzz = 85;
    public static final int Zzzzzzzz = 84;
    public static final int Zzzzzzzzz = 83;
    public static final int Zzzzzzzzzz = 82;
    public static final int Zzzzzzzzzzz = 81;
    public static final int l = 1018;
    public static final int sometimesNaive = 1017;
    public static final int tooSimple = 1016;
    public static final int tooYoung = 1015;

    /**
     * Shares its name with the constant Q; only the parentheses tell the method apart from the
     * field.
     */
    CharSequence Q();

    CharSequence getAttributions();

    String getId();

    LatLng getLatLng();

    Locale getLocale();

    CharSequence getName();

    CharSequence R();

    /**
     * Elements are boxed Integers, so compare them with the int constants above by unboxing or
     * with equals, not with == on Integer objects.
     */
    List<Integer> getPlaceTypes();

    int getPriceLevel();

    float getRating();

    LatLngBounds getViewport();

    Uri getWebsiteUri();
}
