/*
 * Presents one row of a DataHolder as an f_2 score entry, reading the rank, score, tag and
 * timestamp columns by name through the inherited row accessors. Score-holder details come from
 * one of two places. When the row has an external_player_id, they are handed to a PlayerRef bound
 * to the same holder and row. Otherwise the default_display_* columns or null stand in. Equality,
 * hashing and text form go to static helpers of i, and Lllllll wraps this view in a new i.
 */
package com.google.android.gms.games.p;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerRef;

public final class j extends com.google.android.gms.common.data.j implements f_2 {
    /**
     * Built once in the constructor over the same holder and row, so it always reads this row's
     * player columns; it is consulted only when external_player_id is present.
     */
    private final PlayerRef d;

    j(DataHolder holder, int dataRow) {
        super(holder, dataRow);
        this.d = new PlayerRef(holder, dataRow);
    }

    @Override // com.google.android.gms.games.p.f_2
    public void Wwwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer output) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("display_rank", output);
    }

    @Override // com.google.android.gms.games.p.f_2
    public void Wwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer output) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("display_score", output);
    }

    @Override // com.google.android.gms.games.p.f_2
    public void Wwwwwwwwwwwwwwwwwwwwwwwwww(CharArrayBuffer output) {
        // Buffer form of e(): rows without a player copy default_display_name into output, and
        // other rows let the PlayerRef fill it.
        if (Wwwwwwwwwwwwwwwwwwwww("external_player_id")) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("default_display_name", output);
        } else {
            this.d.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(output);
        }
    }

    @Override // com.google.android.gms.common.data.f_2
    public Object Uuuu() {
        return Lllllll();
    }

    @Override // com.google.android.gms.games.p.f_2
    public String Zz() {
        return Wwwwwwwwwwwwwwwwwwwwwwww("display_rank");
    }

    @Override // com.google.android.gms.games.p.f_2
    public String Zzzzzzzzzz() {
        return Wwwwwwwwwwwwwwwwwwwwwwww("display_score");
    }

    @Override // com.google.android.gms.games.p.f_2
    public long Mmmmmmm() {
        return Wwwwwwwwwwwwwwwwwwwwwwwww("rank");
    }

    @Override // com.google.android.gms.games.p.f_2
    public long Mmmmmmmm() {
        return Wwwwwwwwwwwwwwwwwwwwwwwww("raw_score");
    }

    // Rows without an external player id carry no player; the default display columns are used instead.
    @Override // com.google.android.gms.games.p.f_2
    public Player Uuuuuuuuuuuu() {
        if (Wwwwwwwwwwwwwwwwwwwww("external_player_id")) {
            return null;
        }
        return this.d;
    }

    @Override // com.google.android.gms.games.p.f_2
    public String e() {
        if (Wwwwwwwwwwwwwwwwwwwww("external_player_id")) {
            return Wwwwwwwwwwwwwwwwwwwwwwww("default_display_name");
        }
        return this.d.getDisplayName();
    }

    @Override // com.google.android.gms.games.p.f_2
    public Uri o() {
        // Unlike j() and getScoreHolderIconImageUrl, which fall back to the
        // default_display_image_* columns, this method and getScoreHolderHiResImageUrl return null
        // for rows without a player, so callers must handle null.
        if (Wwwwwwwwwwwwwwwwwwwww("external_player_id")) {
            return null;
        }
        return this.d.Wwwwwwwwwwwwww();
    }

    @Override // com.google.android.gms.games.p.f_2
    public String getScoreHolderHiResImageUrl() {
        if (Wwwwwwwwwwwwwwwwwwwww("external_player_id")) {
            return null;
        }
        return this.d.getHiResImageUrl();
    }

    @Override // com.google.android.gms.games.p.f_2
    public Uri j() {
        if (Wwwwwwwwwwwwwwwwwwwww("external_player_id")) {
            return Wwwwwwwwwwwwwwwwwwwwww("default_display_image_uri");
        }
        return this.d.Wwwwwwwwwwwwwwwwwwwwwwwww();
    }

    @Override // com.google.android.gms.games.p.f_2
    public String getScoreHolderIconImageUrl() {
        if (Wwwwwwwwwwwwwwwwwwwww("external_player_id")) {
            return Wwwwwwwwwwwwwwwwwwwwwwww("default_display_image_url");
        }
        return this.d.getIconImageUrl();
    }

    @Override // com.google.android.gms.games.p.f_2
    public String Uuuuuuuuu() {
        return Wwwwwwwwwwwwwwwwwwwwwwww("score_tag");
    }

    @Override // com.google.android.gms.games.p.f_2
    public long Mmmmmmmmm() {
        return Wwwwwwwwwwwwwwwwwwwwwwwww("achieved_timestamp");
    }

    public int hashCode() {
        // hashCode, toString and equals all pass this view to i's static helpers rather than
        // computing anything here.
        return i.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

    public String toString() {
        return i.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

    public boolean equals(Object obj) {
        return i.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, obj);
    }

    public f_2 Lllllll() {
        // Each call builds a new i from this view, and Uuuu returns that result.
        return new i(this);
    }
}
