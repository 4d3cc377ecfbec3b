package com.google.firebase.appindexing.e;

import android.support.annotation.NonNull;

/**
 * A builder for entries of type MusicPlaylist.
 */
public class j extends e_2<j> {
    /**
     * Package-private. The type name is always MusicPlaylist.
     */
    j() {
        super("MusicPlaylist");
    }

    /**
     * Set the number of tracks in this playlist.
     * @param numTracks    The number of tracks in this playlist.
     */
    public j Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int numTracks) {
        // The int is widened to long, so 12 is stored as 12L. Negative counts are not rejected
        // here.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("numTracks", new long[]{numTracks});
    }

    /**
     * Set the tracks in this playlist.
     * @param track   The tracks in this playlist.
     */
    public j Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NonNull k... track) {
        // With no arguments, an empty array is passed.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("track", track);
    }
}
