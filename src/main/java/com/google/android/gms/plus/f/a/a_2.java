/*
 * Declares read-only accessors for one record and for the smaller records it contains, with no
 * behaviour of its own. The top interface a_2 returns strings, booleans, ints, lists and nested
 * objects. The nested interfaces j, h and g_2 type the elements of the lists from s(), g() and
 * Xxx(). The nested interfaces e_2, d_2, b_2 and a_3 type the values from getName(), f(), q() and
 * Zzzzz(). Every interface here extends f_2 parameterised with itself, and the final classes with
 * private constructors only hold int constants and cannot be instantiated.
 */
package com.google.android.gms.plus.f.a;

import java.util.List;

public interface a_2 extends com.google.android.gms.common.data.f_2<a_2> {
    String Cc();

    boolean Ccc();

    boolean Cccccc();

    boolean Ccccccccc();

    boolean Ccccccccccc();

    boolean Lll();

    boolean Llll();

    String Mm();

    String Mmm();

    boolean Mmmm();

    boolean Mmmmmmmmmm();

    String Uuu();

    String Uuuuuu();

    String Uuuuuuuu();

    boolean Uuuuuuuuuu();

    boolean Wwwwwwwwwwwwwwwwwwwwwwwwww();

    boolean Xx();

    /**
     * Elements are the nested g_2 interface declared below, not a top-level type of that name.
     */
    List<g_2> Xxx();

    boolean Xxxxx();

    boolean Xxxxxx();

    boolean Xxxxxxx();

    boolean Xxxxxxxxx();

    int Xxxxxxxxxx();

    String Xxxxxxxxxxx();

    String Zzz();

    boolean Zzzz();

    /**
     * Here a_3 resolves to the nested interface a_3 declared near the end of a_2, not to the
     * constant classes named a_3 inside j and g_2, so renaming either one changes which type this
     * refers to.
     */
    a_3 Zzzzz();

    boolean Zzzzzzzz();

    int Zzzzzzzzz();

    boolean a();

    boolean b();

    boolean c();

    d_2 f();

    List<h> g();

    String getDisplayName();

    String getId();

    e_2 getName();

    boolean k();

    boolean l();

    int m();

    int n();

    b_2 q();

    boolean r();

    List<j> s();

    int sometimesNaive();

    boolean t();

    boolean tooYoung();

    boolean u();

    interface j extends com.google.android.gms.common.data.f_2<j> {
        String A();

        boolean Cccc();

        boolean Mmmmm();

        int getType();

        String getValue();

        boolean z();

        /**
         * Holds four int constants, 4 to 7; nothing here ties them to getType() or to any other
         * getter, so treat them as separate codes.
         */
        final class a_3 {
            public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 7;
            public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 6;
            public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 5;
            public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 4;

            private a_3() {}
        }
    }

    interface h extends com.google.android.gms.common.data.f_2<h> {
        boolean Ccccc();

        boolean Ll();

        boolean Mmmmm();

        String getValue();
    }

    interface g_2 extends com.google.android.gms.common.data.f_2<g_2> {
        boolean Cccc();

        boolean Ccccc();

        boolean D();

        String E();

        boolean Ll();

        boolean Lll();

        String Uu();

        boolean d0();

        boolean e0();

        boolean g0();

        String getDescription();

        String getName();

        String getTitle();

        int getType();

        String q0();

        boolean r0();

        String v0();

        boolean w();

        /**
         * Holds the constants 0 and 1; like the other a_3 constant classes, it is unrelated to the
         * a_3 interface despite the shared name.
         */
        final class a_3 {
            public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;
            public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;

            private a_3() {}
        }
    }

    interface e_2 extends com.google.android.gms.common.data.f_2<e_2> {
        String F();

        boolean H();

        boolean O();

        String c0();

        boolean h0();

        String i0();

        boolean j0();

        String k0();

        boolean l0();

        String p0();

        boolean s0();

        String x();
    }

    interface d_2 extends com.google.android.gms.common.data.f_2<d_2> {
        String Uuu();

        boolean Wwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    interface b_2 extends com.google.android.gms.common.data.f_2<b_2> {
        b_3 B();

        /**
         * Inside b_2 the name a_3 resolves to the nested b_2.a_3 interface below, which has
         * different getters from the top-level a_3 returned by Zzzzz().
         */
        a_3 Z();

        boolean a0();

        boolean b0();

        boolean f0();

        int o0();

        interface b_3 extends com.google.android.gms.common.data.f_2<b_3> {
            boolean C();

            int Lllll();

            int Lllllll();

            String Uuu();

            boolean Wwwwwwwwwwwwwwwwwwwwwwwwww();

            boolean n0();
        }

        interface a_3 extends com.google.android.gms.common.data.f_2<a_3> {
            boolean G();

            boolean I();

            int m0();

            int t0();
        }

        /**
         * Shares its name with the top-level c_2 constant class but is a separate type holding
         * only the value 0.
         */
        final class c_2 {
            public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;

            private c_2() {}
        }
    }

    interface a_3 extends com.google.android.gms.common.data.f_2<a_3> {
        int u0();

        boolean v();

        int w0();

        boolean y();
    }

    /**
     * Holds nine distinct int constants from 0 to 8, and its private constructor blocks instances.
     */
    final class i {
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwww = 8;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwww = 7;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwww = 6;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = 5;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 4;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 3;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 2;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;

        private i() {}
    }

    final class f_2 {
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;

        private f_2() {}
    }

    final class c_2 {
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 2;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;
        public static final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;

        private c_2() {}
    }
}
