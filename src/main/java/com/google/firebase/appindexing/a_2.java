package com.google.firebase.appindexing;

import android.support.annotation.f0;

import com.google.firebase.appindexing.internal.zza;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface a_2 {
    /** Definitions for action metadata. */
    interface b_2 {
        /**
         * This is shared default metadata, built once with the builder's defaults. With no setter
         * called, the flag stays true.
         */
        zza.zza_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new a_3().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

        /** Builds an action metadata object. */
        class a_3 {
            private boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = true;
            private boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false;

            /**
             * @param withinAppIndex (default: true)
             * @return this builder
             */
            public a_3 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(boolean withinAppIndex) {
                this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = withinAppIndex;
                return this;
            }

            /** Builds an action metadata object using the specified properties. */
            public zza.zza_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
                // Only the first flag reaches the result. The remaining arguments are fixed here.
                return new zza.zza_2(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, null, null, null, false);
            }
        }
    }

    /** Builds action objects. */
    class a_3 {
        /**
         * These are the accepted values for the status setter, which is marked with a_4. That
         * annotation is kept only in the class file and not at runtime, so nothing checks a passed
         * value against this list when the code runs.
         */
        public static final String Wwwwwwwwwwwwwwwwww = "http://schema.org/ActiveActionStatus";
        public static final String Wwwwwwwwwwwwwwww = "http://schema.org/FailedActionStatus";
        public static final String Wwwwwwwwwwwwwwwww = "http://schema.org/CompletedActionStatus";

        /** Marks parameters that take one of the action status values. */
        @Retention(RetentionPolicy.CLASS)
        public @interface a_4 {}

        /**
         * These are action type names for the constructor. The constructor stores whatever string
         * it is given without checking it.
         */
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwwww = "ActivateAction";
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwwww = "AddAction";
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwwww = "BookmarkAction";
        public static final String Wwwwwwwwwwwwwwwwwwwwwwwww = "CommentAction";
        public static final String Wwwwwwwwwwwwwwwwwwwwwwww = "LikeAction";
        public static final String Wwwwwwwwwwwwwwwwwwwwwww = "ListenAction";
        public static final String Wwwwwwwwwwwwwwwwwwwwww = "SendAction";
        public static final String Wwwwwwwwwwwwwwwwwwwww = "ShareAction";
        public static final String Wwwwwwwwwwwwwwwwwwww = "ViewAction";
        public static final String Wwwwwwwwwwwwwwwwwww = "WatchAction";

        private final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        /**
         * Starts as the shared default from b_2 until metadata is set.
         */
        private zza.zza_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        private String Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        private String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        private String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        private String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

        public a_3(String actionType) {
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = actionType;
        }

        /** Sets the metadata policies for the action. */
        public a_3 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 b_2.a_3 metadata) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(metadata);
            // The metadata is built at this call, so later changes to the same builder do not
            // reach this action.
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = metadata.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            return this;
        }

        /** Sets the current status of the action. Optional. */
        public a_3 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@a_4 String status) {
            // Only null is rejected. Any non-null string is stored, even one outside the three
            // status values.
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) status);
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww  = status;
            return this;
        }

        /**
         * Sets the object acted upon.
         *
         * @param name The name of the object.
         * @param url The url of the object.
         */
        public a_3 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 String name, @f0 String url) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) name);
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) url);
            // The two-argument form leaves sameAs untouched, so calling it after the
            // three-argument form keeps the earlier sameAs.
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = name;
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = url;
            return this;
        }

        /**
         * Sets the object acted upon, together with its 'sameAs' attribute.
         *
         * @param name The name of the object.
         * @param url The url of the object.
         * @param sameAs The sameAs value of the object.
         */
        public a_3 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@f0 String name, @f0 String url, @f0 String sameAs) {
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) name);
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) url);
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) sameAs);
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = name;
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = url;
            this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = sameAs;
            return this;
        }

        /** Builds and returns an {@link a_2} with the supplied fields; the object must have been set. */
        public a_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
            // Name and url are both required before building. Status and sameAs may still be null.
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    (Object) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, "setObject is required before calling build().");
            com.google.android.gms.common.internal.d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, "setObject is required before calling build().");
            // The argument order is type, name, url, sameAs, metadata, then status, and it must
            // match the zza constructor.
            return new com.google.firebase.appindexing.internal.zza(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww, Wwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        }
    }
}
