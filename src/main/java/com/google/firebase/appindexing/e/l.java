package com.google.firebase.appindexing.e;

import android.support.annotation.NonNull;

/**
 * A builder for entries of type Person.
 */
public final class l extends e_2<l> {
    /**
     * Package-private. The type name is always Person.
     */
    l() {
        super("Person");
    }

    /**
     * Set the telephone number.
     * @param telephone    The telephone number.
     */
    public l Wwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull String telephone) {
        // Wrapped as a one-element array. It is not null-checked here, unlike the date setters.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("telephone", new String[]{telephone});
    }

    /**
     * Set the email address.
     * @param email   The email address.
     */
    public l Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull String email) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("email", new String[]{email});
    }

    /**
    * Set whether this person is the user themself.
    * @param isSelf   The boolean signifying if the user is self.
    */
    public l Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull boolean isSelf) {
        // The boolean is stored as a one-element boolean array.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("isSelf", new boolean[]{isSelf});
    }
}
