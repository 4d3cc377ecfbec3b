package com.google.firebase.appindexing.e;

import android.support.annotation.NonNull;

/**
 * A builder for entries of type MusicGroup.
 */
public final class i extends e_2<i> {
    /**
     * Package-private. The type name is always MusicGroup.
     */
    i() {
        super("MusicGroup");
    }

    /**
     * Set the genre of the music group.
     * @param genre   The genre of the music group.
     */
    public i Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull String genre) {
        // The genre is wrapped as a one-element array. It is not null-checked here, unlike the
        // date setters.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("genre", new String[]{genre});
    }

    /**
    * Set the albums of the music group.
    * @param album The albums of the music group.
    */
    public i Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull h... album) {
        // With no arguments, an empty array is passed.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("album", album);
    }

    /**
     * Set the tracks of the music group.
     * @param track The tracks of the music group.
     */
    public i Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull k... track) {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("track", track);
    }
}
